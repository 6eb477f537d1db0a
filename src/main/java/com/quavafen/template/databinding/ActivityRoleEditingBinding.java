/*
 * Gives typed access to the views of the role-editing layout. The root is held in a private field,
 * and 17 child views are held in public final fields. Both inflate overloads create the view tree
 * and then hand its root to bind. Code that already has an inflated tree can call bind directly.
 * bind looks up every child by id in a fixed order and calls the private constructor only after
 * all lookups succeed, so a finished binding never holds a null view. The first id that is not
 * found stops the lookups and raises a NullPointerException that carries the resource name of that
 * id.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ActivityRoleEditingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivBtn;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final EditText tvEdit;

  @NonNull
  public final EditText tvEdit1;

  @NonNull
  public final EditText tvEdit2;

  @NonNull
  public final TextView tvFontCount;

  @NonNull
  public final TextView tvFontCount1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding can only come from bind once every lookup has returned non-null. Each
   * argument is stored unchanged in the field of the same name.
   */
  private ActivityRoleEditingBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivBack,
      @NonNull TextView ivBtn, @NonNull ImageView ivFeedback, @NonNull ImageView ivVip,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull LinearLayout llNav, @NonNull LinearLayout llTheme, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvList1, @NonNull EditText tvEdit, @NonNull EditText tvEdit1,
      @NonNull EditText tvEdit2, @NonNull TextView tvFontCount, @NonNull TextView tvFontCount1,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivBtn = ivBtn;
    this.ivFeedback = ivFeedback;
    this.ivVip = ivVip;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llNav = llNav;
    this.llTheme = llTheme;
    this.rvList = rvList;
    this.rvList1 = rvList1;
    this.tvEdit = tvEdit;
    this.tvEdit1 = tvEdit1;
    this.tvEdit2 = tvEdit2;
    this.tvFontCount = tvFontCount;
    this.tvFontCount1 = tvFontCount1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRoleEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false still lets a non-null parent supply layout params
    // for the root. The inflater then returns the layout's own root rather than the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.activity_role_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleEditingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path. Only
    // a run in which all 17 lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      TextView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = rootView.findViewById(id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list1;
      RecyclerView rvList1 = rootView.findViewById(id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      EditText tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit1;
      EditText tvEdit1 = rootView.findViewById(id);
      if (tvEdit1 == null) {
        break missingId;
      }

      id = R.id.tv_edit2;
      EditText tvEdit2 = rootView.findViewById(id);
      if (tvEdit2 == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      TextView tvFontCount = rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.tv_font_count_1;
      TextView tvFontCount1 = rootView.findViewById(id);
      if (tvFontCount1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found.
      return new ActivityRoleEditingBinding((RelativeLayout) rootView, ivBack, ivBtn, ivFeedback,
          ivVip, line1, line2, line3, llNav, llTheme, rvList, rvList1, tvEdit, tvEdit1, tvEdit2,
          tvFontCount, tvFontCount1, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if line3
    // is absent, the lookups from iv_back to line2 pass, id is left as R.id.line3, and the name
    // ends in id/line3.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name. An exception is thrown rather than
    // returning a binding with some fields unset.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

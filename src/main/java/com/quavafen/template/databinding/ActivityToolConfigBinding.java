/*
 * Binds the tool-configuration layout's 31 child views to typed public fields under a
 * ConstraintLayout root. These include edit fields, two RecyclerViews, a SeekBar, a
 * NestedScrollView, a LoadingView and a PAGView. Both inflate overloads inflate the layout and
 * pass its root to bind, which is also the entry point for a tree inflated elsewhere. bind looks
 * up every id in a fixed order and calls the private constructor only when all are present. The
 * first missing id aborts with a NullPointerException naming that resource.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.common.view.LoadingView;

import org.libpag.PAGView;

import unnamed.StringDecoder;

public final class ActivityToolConfigBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout there, and it is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a TextView, the type bind assigns the iv_btn lookup to. If the layout uses another
   * class here, the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivBtn;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFeedback;

  /**
   * 复制成功
   */
  @NonNull
  public final TextView ivSuccessCopy;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line1;

  /**
   * 分类
   */
  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llEdit1;

  /**
   * 输入框
   */
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTheme;

  /**
   * Unlike every other field, this view is looked up with an id from com.tools.base.R, so the
   * layout must tag it with that id.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * A SeekBar found under the id progress, so the layout element with that id must be a SeekBar or
   * a subclass of it.
   */
  @NonNull
  public final SeekBar progress;

  /**
   * Typed as org.libpag.PAGView, so the layout must declare that class, or a subclass of it, for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final PAGView pvImage;

  @NonNull
  public final RecyclerView rvCategory1;

  @NonNull
  public final RecyclerView rvCategory2;

  /**
   * Found under the id rvl and typed RelativeLayout, unlike rvCategory1 and rvCategory2, which are
   * RecyclerViews.
   */
  @NonNull
  public final RelativeLayout rvContainer;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentHint;

  /**
   * Bound from the ids tv_edit_1 and tv_edit_2, which have an underscore before the digit,
   * together with tvEdit2 below.
   */
  @NonNull
  public final EditText tvEdit1;

  @NonNull
  public final EditText tvEdit2;

  @NonNull
  public final TextView tvFontCount;

  @NonNull
  public final TextView tvFontCount1;

  @NonNull
  public final TextView tvFontCount2;

  /**
   * Bound from the id tv_tTconent. The lookup in bind uses that exact id, so the layout and bind
   * must agree on it.
   */
  @NonNull
  public final TextView tvTContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after all 31 lookups succeed, can construct a binding. Every
   * argument is stored as-is in its field.
   */
  private ActivityToolConfigBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBack,
      @NonNull TextView ivBtn, @NonNull ImageView ivClear, @NonNull ImageView ivFeedback,
      @NonNull TextView ivSuccessCopy, @NonNull ImageView ivTheme, @NonNull ImageView ivVip,
      @NonNull LinearLayout line, @NonNull LinearLayout line1, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llEdit1, @NonNull LinearLayout llInput, @NonNull LinearLayout llNav,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llTheme, @NonNull LoadingView loadingView,
      @NonNull SeekBar progress, @NonNull PAGView pvImage, @NonNull RecyclerView rvCategory1,
      @NonNull RecyclerView rvCategory2, @NonNull RelativeLayout rvContainer,
      @NonNull NestedScrollView svContent, @NonNull TextView tvContent,
      @NonNull TextView tvContentHint, @NonNull EditText tvEdit1, @NonNull EditText tvEdit2,
      @NonNull TextView tvFontCount, @NonNull TextView tvFontCount1, @NonNull TextView tvFontCount2,
      @NonNull TextView tvTContent, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivBtn = ivBtn;
    this.ivClear = ivClear;
    this.ivFeedback = ivFeedback;
    this.ivSuccessCopy = ivSuccessCopy;
    this.ivTheme = ivTheme;
    this.ivVip = ivVip;
    this.line = line;
    this.line1 = line1;
    this.llCategory = llCategory;
    this.llEdit1 = llEdit1;
    this.llInput = llInput;
    this.llNav = llNav;
    this.llRight = llRight;
    this.llTheme = llTheme;
    this.loadingView = loadingView;
    this.progress = progress;
    this.pvImage = pvImage;
    this.rvCategory1 = rvCategory1;
    this.rvCategory2 = rvCategory2;
    this.rvContainer = rvContainer;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvContentHint = tvContentHint;
    this.tvEdit1 = tvEdit1;
    this.tvEdit2 = tvEdit2;
    this.tvFontCount = tvFontCount;
    this.tvFontCount1 = tvFontCount1;
    this.tvFontCount2 = tvFontCount2;
    this.tvTContent = tvTContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityToolConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself, while a non-null
    // parent still supplies layout params. Attachment is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tool_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolConfigBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, which the error path reads after a break.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor call
    // and jumping to the error path.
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

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_success_copy;
      TextView ivSuccessCopy = rootView.findViewById(id);
      if (ivSuccessCopy == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = rootView.findViewById(id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_edit_1;
      LinearLayout llEdit1 = rootView.findViewById(id);
      if (llEdit1 == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = rootView.findViewById(id);
      if (llTheme == null) {
        break missingId;
      }

      // This id comes from a different R class than the other lookups, so a missing loading view
      // is reported with that class's resource name.
      id = com.tools.base.R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.pv_image;
      PAGView pvImage = rootView.findViewById(id);
      if (pvImage == null) {
        break missingId;
      }

      id = R.id.rv_category_1;
      RecyclerView rvCategory1 = rootView.findViewById(id);
      if (rvCategory1 == null) {
        break missingId;
      }

      id = R.id.rv_category_2;
      RecyclerView rvCategory2 = rootView.findViewById(id);
      if (rvCategory2 == null) {
        break missingId;
      }

      // The lookup uses rvl, so renaming that id in the layout means changing this line, not just
      // the rvContainer field.
      id = R.id.rvl;
      RelativeLayout rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      TextView tvContentHint = rootView.findViewById(id);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.tv_edit_1;
      EditText tvEdit1 = rootView.findViewById(id);
      if (tvEdit1 == null) {
        break missingId;
      }

      id = R.id.tv_edit_2;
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

      id = R.id.tv_font_count_2;
      TextView tvFontCount2 = rootView.findViewById(id);
      if (tvFontCount2 == null) {
        break missingId;
      }

      // Looks up tv_tTconent and assigns it to tvTContent. If the layout's id differs even in
      // case, this lookup fails and bind throws.
      id = R.id.tv_tTconent;
      TextView tvTContent = rootView.findViewById(id);
      if (tvTContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all 31 lookups have returned views. The root is cast here, so a root of
      // another type fails with ClassCastException.
      return new ActivityToolConfigBinding((ConstraintLayout) rootView, ivBack, ivBtn, ivClear,
          ivFeedback, ivSuccessCopy, ivTheme, ivVip, line, line1, llCategory, llEdit1, llInput, llNav,
          llRight, llTheme, loadingView, progress, pvImage, rvCategory1, rvCategory2, rvContainer,
          svContent, tvContent, tvContentHint, tvEdit1, tvEdit2, tvFontCount, tvFontCount1,
          tvFontCount2, tvTContent, tvTitle);
    }
    // Resolves the id left by the failed lookup into its package:type/entry form. For example, if
    // ll_right is absent, the lookups up to ll_nav pass, id is R.id.ll_right, and the name ends in
    // id/ll_right.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded prefix followed by the resource name, so the missing view
    // can be identified from the exception alone.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

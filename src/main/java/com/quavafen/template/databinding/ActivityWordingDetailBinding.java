/*
 * Wraps the activity_wording_detail layout by keeping its FrameLayout root and twenty-two child
 * views in final fields. These include two EditTexts, several counter and action TextViews, and a
 * FrameLayout held in layoutLoading. Either inflate overload inflates the layout and passes the
 * root to bind, and bind also accepts an existing tree. bind checks the twenty-two ids in field
 * order and builds the object only when all are present. The first id that is absent ends the
 * search and is named in a NullPointerException.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ActivityWordingDetailBinding implements ViewBinding {
  /**
   * This holds the view handed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etWording;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * layoutLoading is typed as FrameLayout, so the view at layout_loading must be a FrameLayout or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutWording;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordCount;

  /**
   * viewLine is typed only as View, so any view type at view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private and is called only by bind once all twenty-two children are known
   * to be non-null.
   */
  private ActivityWordingDetailBinding(@NonNull FrameLayout rootLayout,
      @NonNull EditText etDescription,
      @NonNull EditText etWording,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivClear,
      @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutLoading,
      @NonNull LinearLayout layoutWording,
      @NonNull TextView tvComplete,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvDescriptionCount,
      @NonNull TextView tvDone,
      @NonNull TextView tvEdit,
      @NonNull TextView tvEmpty,
      @NonNull TextView tvNext,
      @NonNull TextView tvSave,
      @NonNull TextView tvSelectType,
      @NonNull TextView tvSource,
      @NonNull TextView tvTip,
      @NonNull TextView tvTitle,
      @NonNull TextView tvWordCount,
      @NonNull View viewLine) {
    this.rootLayout = rootLayout;
    this.etDescription = etDescription;
    this.etWording = etWording;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.layoutContent = layoutContent;
    this.layoutLoading = layoutLoading;
    this.layoutWording = layoutWording;
    this.tvComplete = tvComplete;
    this.tvConfirm = tvConfirm;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvDone = tvDone;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
    this.tvNext = tvNext;
    this.tvSave = tvSave;
    this.tvSelectType = tvSelectType;
    this.tvSource = tvSource;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWordCount = tvWordCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWordingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no container LayoutParams, and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_wording_detail, parent, false);
    // This branch calls addView on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordingDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id whose view was not
    // found.
    int id;
    // Any break skips the return below and continues to the error path after this block.
    missingId: {
      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_wording;
      EditText etWording = rootView.findViewById(id);
      if (etWording == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // A view at layout_loading that is not a FrameLayout throws ClassCastException at this
      // assignment instead of breaking.
      FrameLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_wording;
      LinearLayout layoutWording = rootView.findViewById(id);
      if (layoutWording == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = rootView.findViewById(id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = rootView.findViewById(id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = rootView.findViewById(id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityWordingDetailBinding((FrameLayout) rootView, etDescription, etWording, ivBack, ivClear, ivEmpty, layoutContent, layoutLoading, layoutWording, tvComplete, tvConfirm, tvDescriptionCount, tvDone, tvEdit, tvEmpty, tvNext, tvSave, tvSelectType, tvSource, tvTip, tvTitle, tvWordCount, viewLine);
    }
    // For example, if tv_save is absent, the sixteenth of the twenty-two lookups breaks with id
    // set to R.id.tv_save, and tv_select_type through view_line are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded prefix with the full name of the missing resource.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

/*
 * Wraps the activity_copy_extraction_avtivity layout by keeping its FrameLayout root and ten child
 * views in final fields, so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout and end in bind. bind can also be called on a tree that is already inflated.
 * bind looks up each required id in one fixed order and builds the object only when all ten are
 * found; the first absent id stops the lookups and is reported in a NullPointerException.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ActivityCopyExtractionAvtivityBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot; it holds the view passed to bind,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout adLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView tvExtract;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every child is non-null.
   */
  private ActivityCopyExtractionAvtivityBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout adLoading,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivCover,
      @NonNull ImageView ivLoading,
      @NonNull ImageView ivVip,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTools,
      @NonNull TextView tvExtract,
      @NonNull TextView tvProgress,
      @NonNull TextView tvStatus) {
    this.rootLayout = rootLayout;
    this.adLoading = adLoading;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivLoading = ivLoading;
    this.ivVip = ivVip;
    this.progressBar = progressBar;
    this.rvTools = rvTools;
    this.tvExtract = tvExtract;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCopyExtractionAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyExtractionAvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies LayoutParams. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_copy_extraction_avtivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyExtractionAvtivityBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that was not found.
    int id;
    // A break skips the return and falls through to the error path below.
    missingId: {
      id = R.id.ad_loading;
      FrameLayout adLoading = rootView.findViewById(id);
      if (adLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = rootView.findViewById(id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.tv_extract;
      TextView tvExtract = rootView.findViewById(id);
      if (tvExtract == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ActivityCopyExtractionAvtivityBinding((FrameLayout) rootView, adLoading, ivBack, ivCover, ivLoading, ivVip, progressBar, rvTools, tvExtract, tvProgress, tvStatus);
    }
    // For example, if iv_cover is absent after ad_loading and iv_back were found, id is
    // R.id.iv_cover, and the seven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

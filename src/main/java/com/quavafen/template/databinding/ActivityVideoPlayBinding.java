/*
 * Binds the views of the activity_video_play layout, which has a LinearLayout root, to 14 typed
 * final fields. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by id in a fixed order and creates the binding only when all are found. Otherwise it
 * throws an exception naming the first missing id. The binding keeps only references into that one
 * tree.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.editor.VideoPlayerView;

import unnamed.StringDecoder;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout btnTongkuan;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivBtnDelete;

  /**
   * Declared as TextView despite its prefix, as is ivFeedback, so those layout elements must be
   * TextViews or subclasses.
   */
  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final TextView ivFeedback;

  @NonNull
  public final ImageView ivPath;

  @NonNull
  public final LinearLayout scrollViewLl;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvStyleLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the VideoPlayerView class, so the element with id video_player_view must be that
   * class or a subclass.
   */
  @NonNull
  public final VideoPlayerView videoPlayerView;

  private ActivityVideoPlayBinding(@NonNull LinearLayout root, @NonNull LinearLayout btnTongkuan,
      @NonNull ConstraintLayout clLabel, @NonNull ImageView ivBack, @NonNull ImageView ivBtn,
      @NonNull ImageView ivBtnDelete, @NonNull TextView ivDownload, @NonNull TextView ivFeedback,
      @NonNull ImageView ivPath, @NonNull LinearLayout scrollViewLl, @NonNull TextView tvLabel1,
      @NonNull TextView tvPlatform, @NonNull TextView tvStyleLabel, @NonNull TextView tvTitle,
      @NonNull VideoPlayerView videoPlayerView) {
    this.root = root;
    this.btnTongkuan = btnTongkuan;
    this.clLabel = clLabel;
    this.ivBack = ivBack;
    this.ivBtn = ivBtn;
    this.ivBtnDelete = ivBtnDelete;
    this.ivDownload = ivDownload;
    this.ivFeedback = ivFeedback;
    this.ivPath = ivPath;
    this.scrollViewLl = scrollViewLl;
    this.tvLabel1 = tvLabel1;
    this.tvPlatform = tvPlatform;
    this.tvStyleLabel = tvStyleLabel;
    this.tvTitle = tvTitle;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is the layout root; the parent, if
    // given, only supplies LayoutParams before the manual addView.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed; the order below decides which missing id is
    // reported first.
    missingId: {
      id = R.id.btn_tongkuan;
      LinearLayout btnTongkuan = rootView.findViewById(id);
      if (btnTongkuan == null) {
        break missingId;
      }

      id = R.id.cl_label;
      ConstraintLayout clLabel = rootView.findViewById(id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete;
      ImageView ivBtnDelete = rootView.findViewById(id);
      if (ivBtnDelete == null) {
        break missingId;
      }

      id = R.id.iv_download;
      TextView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      TextView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_path;
      ImageView ivPath = rootView.findViewById(id);
      if (ivPath == null) {
        break missingId;
      }

      id = R.id.scroll_view_ll;
      LinearLayout scrollViewLl = rootView.findViewById(id);
      if (scrollViewLl == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_style_label;
      TextView tvStyleLabel = rootView.findViewById(id);
      if (tvStyleLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      VideoPlayerView videoPlayerView = rootView.findViewById(id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException here.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, btnTongkuan, clLabel, ivBack,
          ivBtn, ivBtnDelete, ivDownload, ivFeedback, ivPath, scrollViewLl, tvLabel1, tvPlatform,
          tvStyleLabel, tvTitle, videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix plus a name such as package:id/tv_title, so a binding with a
    // null field is never returned.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

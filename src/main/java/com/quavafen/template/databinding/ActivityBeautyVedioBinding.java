/*
 * View binding for the activity_beauty_vedio layout. inflate builds the layout and hands its root
 * to bind. bind looks up eight child views by id and wraps them, together with the root, in an
 * instance whose public fields give typed access. The root must be a FrameLayout and every child
 * must be present; otherwise bind throws instead of returning.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.common.view.LoadingView;
import com.quavafen.template.editor.VideoPlayerView;
import org.libpag.PAGView;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, which checks every view first, so each field is non-null for the
 * binding's lifetime.
 */
public final class ActivityBeautyVedioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final VideoPlayerView videoView;

  /**
   * Private, so the only route to an instance is through bind's checks.
   */
  private ActivityBeautyVedioBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout flAnim,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivMore,
      @NonNull ImageView ivVip,
      @NonNull LoadingView loadingView,
      @NonNull PAGView pagView,
      @NonNull TextView tvGenerate,
      @NonNull VideoPlayerView videoView) {
    this.rootLayout = rootLayout;
    this.flAnim = flAnim;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivVip = ivVip;
    this.loadingView = loadingView;
    this.pagView = pagView;
    this.tvGenerate = tvGenerate;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The layout's root, typed as the FrameLayout that bind cast it to.
    return rootLayout;
  }

  @NonNull
  public static ActivityBeautyVedioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching and added by hand below, so bind
    // always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_beauty_vedio, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyVedioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.fl_anim;
      FrameLayout flAnim = rootView.findViewById(id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // This id comes from the com.tools.base R class, not from this module's.
      id = com.tools.base.R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = rootView.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = rootView.findViewById(id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityBeautyVedioBinding((FrameLayout) rootView, flAnim, ivBack, ivMore, ivVip, loadingView, pagView, tvGenerate, videoView);
    }
    // Turns the numeric id into its full package:type/entry resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so the failure tells which view the layout lacks.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

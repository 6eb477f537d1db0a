/*
 * Wraps the activity_picture_book_config layout by keeping its FrameLayout root and twenty-eight
 * child views in final fields. The fields include buttons, mode icons, five RecyclerViews, two
 * MarqueeTextViews and a LoadingView. Callers obtain an instance from one of the two inflate
 * overloads, which inflate the layout and hand the root to bind, or from bind on a tree built
 * elsewhere. bind looks up the twenty-eight ids one by one in field order and builds the object
 * only when every lookup succeeds. Twenty-seven ids come from this package's R class and
 * loading_view from com.tools.base.R, and the first id not found is reported in a
 * NullPointerException.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.common.view.LoadingView;
import com.tools.base.utils.MarqueeTextView;

import unnamed.StringDecoder;

public final class ActivityPictureBookConfigBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, cast to FrameLayout, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView btnGenerate;

  /**
   * btnLocalMusic and btnVideoMusic are LinearLayouts rather than TextViews, so the layout must
   * put a LinearLayout or a subclass at those ids, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnLocalMusic;

  @NonNull
  public final TextView btnNoMusic;

  @NonNull
  public final TextView btnShowAd;

  @NonNull
  public final LinearLayout btnVideoMusic;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final ImageView ivAnimationMode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFixMode;

  @NonNull
  public final ImageView ivLocalMusicIcon;

  @NonNull
  public final ImageView ivPreviewCover;

  @NonNull
  public final ImageView ivRandomMusic;

  @NonNull
  public final ImageView ivVideoCheck;

  @NonNull
  public final LinearLayout layoutFixStyle;

  @NonNull
  public final LinearLayout layoutMusic;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final LinearLayout layoutStyle;

  /**
   * This field has the LoadingView type from com.quavafen.template.common.view, but bind finds it
   * with an id from com.tools.base.R.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView previewHeader;

  @NonNull
  public final RecyclerView rvDub;

  @NonNull
  public final RecyclerView rvFixRadio;

  @NonNull
  public final RecyclerView rvFixStyle;

  @NonNull
  public final RecyclerView rvRadio;

  @NonNull
  public final RecyclerView rvStyle;

  /**
   * Both music-name fields are MarqueeTextView from com.tools.base.utils, so the views at those
   * ids must be that class or a subclass.
   */
  @NonNull
  public final MarqueeTextView tvLocalMusicName;

  @NonNull
  public final MarqueeTextView tvVideoMusicName;

  /**
   * viewLocalMusicState and viewMusicAnchor are typed only as View, so any view type at those ids
   * passes bind, and callers get only View methods without a cast.
   */
  @NonNull
  public final View viewLocalMusicState;

  @NonNull
  public final View viewMusicAnchor;

  /**
   * The constructor is private, so every instance comes from bind with all twenty-eight children
   * already checked as non-null.
   */
  private ActivityPictureBookConfigBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView btnGenerate,
      @NonNull LinearLayout btnLocalMusic,
      @NonNull TextView btnNoMusic,
      @NonNull TextView btnShowAd,
      @NonNull LinearLayout btnVideoMusic,
      @NonNull TextView btnVip,
      @NonNull ImageView ivAnimationMode,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivFixMode,
      @NonNull ImageView ivLocalMusicIcon,
      @NonNull ImageView ivPreviewCover,
      @NonNull ImageView ivRandomMusic,
      @NonNull ImageView ivVideoCheck,
      @NonNull LinearLayout layoutFixStyle,
      @NonNull LinearLayout layoutMusic,
      @NonNull LinearLayout layoutPreview,
      @NonNull LinearLayout layoutStyle,
      @NonNull LoadingView loadingView,
      @NonNull TextView previewHeader,
      @NonNull RecyclerView rvDub,
      @NonNull RecyclerView rvFixRadio,
      @NonNull RecyclerView rvFixStyle,
      @NonNull RecyclerView rvRadio,
      @NonNull RecyclerView rvStyle,
      @NonNull MarqueeTextView tvLocalMusicName,
      @NonNull MarqueeTextView tvVideoMusicName,
      @NonNull View viewLocalMusicState,
      @NonNull View viewMusicAnchor) {
    this.rootLayout = rootLayout;
    this.btnGenerate = btnGenerate;
    this.btnLocalMusic = btnLocalMusic;
    this.btnNoMusic = btnNoMusic;
    this.btnShowAd = btnShowAd;
    this.btnVideoMusic = btnVideoMusic;
    this.btnVip = btnVip;
    this.ivAnimationMode = ivAnimationMode;
    this.ivBack = ivBack;
    this.ivFixMode = ivFixMode;
    this.ivLocalMusicIcon = ivLocalMusicIcon;
    this.ivPreviewCover = ivPreviewCover;
    this.ivRandomMusic = ivRandomMusic;
    this.ivVideoCheck = ivVideoCheck;
    this.layoutFixStyle = layoutFixStyle;
    this.layoutMusic = layoutMusic;
    this.layoutPreview = layoutPreview;
    this.layoutStyle = layoutStyle;
    this.loadingView = loadingView;
    this.previewHeader = previewHeader;
    this.rvDub = rvDub;
    this.rvFixRadio = rvFixRadio;
    this.rvFixStyle = rvFixStyle;
    this.rvRadio = rvRadio;
    this.rvStyle = rvStyle;
    this.tvLocalMusicName = tvLocalMusicName;
    this.tvVideoMusicName = tvVideoMusicName;
    this.viewLocalMusicState = viewLocalMusicState;
    this.viewMusicAnchor = viewMusicAnchor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPictureBookConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBookConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater never attaches, and a given parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_picture_book_config, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBookConfigBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a break leaves the block it holds the id that
    // was not found.
    int id;
    // Each break out of this labelled block skips the return and reaches the error path after it.
    missingId: {
      id = R.id.btn_generate;
      TextView btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btn_local_music;
      LinearLayout btnLocalMusic = rootView.findViewById(id);
      if (btnLocalMusic == null) {
        break missingId;
      }

      id = R.id.btn_no_music;
      TextView btnNoMusic = rootView.findViewById(id);
      if (btnNoMusic == null) {
        break missingId;
      }

      id = R.id.btn_show_ad;
      TextView btnShowAd = rootView.findViewById(id);
      if (btnShowAd == null) {
        break missingId;
      }

      id = R.id.btn_video_music;
      LinearLayout btnVideoMusic = rootView.findViewById(id);
      if (btnVideoMusic == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = rootView.findViewById(id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.iv_animation_mode;
      ImageView ivAnimationMode = rootView.findViewById(id);
      if (ivAnimationMode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fix_mode;
      ImageView ivFixMode = rootView.findViewById(id);
      if (ivFixMode == null) {
        break missingId;
      }

      id = R.id.iv_local_music_icon;
      ImageView ivLocalMusicIcon = rootView.findViewById(id);
      if (ivLocalMusicIcon == null) {
        break missingId;
      }

      id = R.id.iv_preview_cover;
      ImageView ivPreviewCover = rootView.findViewById(id);
      if (ivPreviewCover == null) {
        break missingId;
      }

      id = R.id.iv_random_music;
      ImageView ivRandomMusic = rootView.findViewById(id);
      if (ivRandomMusic == null) {
        break missingId;
      }

      id = R.id.iv_video_check;
      ImageView ivVideoCheck = rootView.findViewById(id);
      if (ivVideoCheck == null) {
        break missingId;
      }

      id = R.id.layout_fix_style;
      LinearLayout layoutFixStyle = rootView.findViewById(id);
      if (layoutFixStyle == null) {
        break missingId;
      }

      id = R.id.layout_music;
      LinearLayout layoutMusic = rootView.findViewById(id);
      if (layoutMusic == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      LinearLayout layoutPreview = rootView.findViewById(id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.layout_style;
      LinearLayout layoutStyle = rootView.findViewById(id);
      if (layoutStyle == null) {
        break missingId;
      }

      // This id comes from com.tools.base.R, not this package's R, so the layout must declare
      // loading_view under that id.
      id = com.tools.base.R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.preview_header;
      TextView previewHeader = rootView.findViewById(id);
      if (previewHeader == null) {
        break missingId;
      }

      id = R.id.rv_dub;
      RecyclerView rvDub = rootView.findViewById(id);
      if (rvDub == null) {
        break missingId;
      }

      id = R.id.rv_fix_radio;
      RecyclerView rvFixRadio = rootView.findViewById(id);
      if (rvFixRadio == null) {
        break missingId;
      }

      id = R.id.rv_fix_style;
      RecyclerView rvFixStyle = rootView.findViewById(id);
      if (rvFixStyle == null) {
        break missingId;
      }

      id = R.id.rv_radio;
      RecyclerView rvRadio = rootView.findViewById(id);
      if (rvRadio == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tv_local_music_name;
      // findViewById returns whatever type the assignment asks for, so a view at this id that is
      // not a MarqueeTextView throws ClassCastException here rather than breaking to the error
      // path.
      MarqueeTextView tvLocalMusicName = rootView.findViewById(id);
      if (tvLocalMusicName == null) {
        break missingId;
      }

      id = R.id.tv_video_music_name;
      MarqueeTextView tvVideoMusicName = rootView.findViewById(id);
      if (tvVideoMusicName == null) {
        break missingId;
      }

      id = R.id.view_local_music_state;
      View viewLocalMusicState = rootView.findViewById(id);
      if (viewLocalMusicState == null) {
        break missingId;
      }

      id = R.id.view_music_anchor;
      View viewMusicAnchor = rootView.findViewById(id);
      if (viewMusicAnchor == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException even though
      // all twenty-eight children were found.
      return new ActivityPictureBookConfigBinding((FrameLayout) rootView, btnGenerate, btnLocalMusic, btnNoMusic, btnShowAd, btnVideoMusic, btnVip, ivAnimationMode, ivBack, ivFixMode, ivLocalMusicIcon, ivPreviewCover, ivRandomMusic, ivVideoCheck, layoutFixStyle, layoutMusic, layoutPreview, layoutStyle, loadingView, previewHeader, rvDub, rvFixRadio, rvFixStyle, rvRadio, rvStyle, tvLocalMusicName, tvVideoMusicName, viewLocalMusicState, viewMusicAnchor);
    }
    // For example, if iv_back is absent, the lookups stop at the eighth of twenty-eight with id
    // set to R.id.iv_back, and getResourceName yields that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

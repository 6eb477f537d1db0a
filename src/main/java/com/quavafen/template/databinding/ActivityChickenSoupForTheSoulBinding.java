/*
 * View binding for the activity_chicken_soup_for_the_soul layout. inflate builds the layout and
 * hands its root to bind. bind looks up twenty-four child views in a fixed order, and only when
 * all of them are found does it build an instance holding them with the root. The root must be a
 * FrameLayout. The first missing id stops binding with a NullPointerException that names it, so a
 * layout that drops or renames one of these ids fails here rather than at first use.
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
import org.libpag.PAGView;

import unnamed.StringDecoder;

/**
 * The public final fields are set once, from bind, and keep pointing at the views of the inflated
 * layout for as long as the binding lives.
 */
public final class ActivityChickenSoupForTheSoulBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout flAnimation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLocalMusic;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivSoundCheck;

  @NonNull
  public final LinearLayout llLocalMusicName;

  @NonNull
  public final LinearLayout llMusicName;

  @NonNull
  public final LinearLayout llMusicTabs;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RecyclerView rvDub;

  @NonNull
  public final RecyclerView rvSoulList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDefaultMusic;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvLocalMusic;

  /**
   * Declared as MarqueeTextView, so the layout must use that class, or a subclass, for
   * tv_local_music_name.
   */
  @NonNull
  public final MarqueeTextView tvLocalMusicName;

  @NonNull
  public final TextView tvMusic;

  /**
   * Same type rule as tvLocalMusicName, applied to tv_music_name.
   */
  @NonNull
  public final MarqueeTextView tvMusicName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying view_music_start fits.
   */
  @NonNull
  public final View viewMusicStart;

  /**
   * The parameter order matches the order bind passes the views in; adding a view means changing
   * the field, this signature and bind together.
   */
  private ActivityChickenSoupForTheSoulBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout flAnimation,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivClear,
      @NonNull ImageView ivEdit,
      @NonNull ImageView ivLocalMusic,
      @NonNull ImageView ivMember,
      @NonNull ImageView ivSoundCheck,
      @NonNull LinearLayout llLocalMusicName,
      @NonNull LinearLayout llMusicName,
      @NonNull LinearLayout llMusicTabs,
      @NonNull LoadingView loadingView,
      @NonNull PAGView pagView,
      @NonNull RecyclerView rvDub,
      @NonNull RecyclerView rvSoulList,
      @NonNull TextView tvContent,
      @NonNull TextView tvCount,
      @NonNull TextView tvDefaultMusic,
      @NonNull TextView tvGenerate,
      @NonNull TextView tvLocalMusic,
      @NonNull MarqueeTextView tvLocalMusicName,
      @NonNull TextView tvMusic,
      @NonNull MarqueeTextView tvMusicName,
      @NonNull TextView tvTitle,
      @NonNull View viewMusicStart) {
    this.rootLayout = rootLayout;
    this.flAnimation = flAnimation;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivEdit = ivEdit;
    this.ivLocalMusic = ivLocalMusic;
    this.ivMember = ivMember;
    this.ivSoundCheck = ivSoundCheck;
    this.llLocalMusicName = llLocalMusicName;
    this.llMusicName = llMusicName;
    this.llMusicTabs = llMusicTabs;
    this.loadingView = loadingView;
    this.pagView = pagView;
    this.rvDub = rvDub;
    this.rvSoulList = rvSoulList;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDefaultMusic = tvDefaultMusic;
    this.tvGenerate = tvGenerate;
    this.tvLocalMusic = tvLocalMusic;
    this.tvLocalMusicName = tvLocalMusicName;
    this.tvMusic = tvMusic;
    this.tvMusicName = tvMusicName;
    this.tvTitle = tvTitle;
    this.viewMusicStart = viewMusicStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The inflated layout's root, typed as the FrameLayout that bind cast it to.
    return rootLayout;
  }

  @NonNull
  public static ActivityChickenSoupForTheSoulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChickenSoupForTheSoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching and added by hand below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chicken_soup_for_the_soul, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChickenSoupForTheSoulBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was missing.
    missingId: {
      // The ids are checked in the order they appear below, and checking stops at the first one
      // missing: a layout lacking both iv_edit and tv_title reports iv_edit, and tv_title is never
      // looked up.
      id = R.id.fl_animation;
      FrameLayout flAnimation = rootView.findViewById(id);
      if (flAnimation == null) {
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

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_local_music;
      ImageView ivLocalMusic = rootView.findViewById(id);
      if (ivLocalMusic == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView ivMember = rootView.findViewById(id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_sound_check;
      ImageView ivSoundCheck = rootView.findViewById(id);
      if (ivSoundCheck == null) {
        break missingId;
      }

      id = R.id.ll_local_music_name;
      LinearLayout llLocalMusicName = rootView.findViewById(id);
      if (llLocalMusicName == null) {
        break missingId;
      }

      id = R.id.ll_music_name;
      LinearLayout llMusicName = rootView.findViewById(id);
      if (llMusicName == null) {
        break missingId;
      }

      id = R.id.ll_music_tabs;
      LinearLayout llMusicTabs = rootView.findViewById(id);
      if (llMusicTabs == null) {
        break missingId;
      }

      // This id belongs to the com.tools.base R class rather than this module's.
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

      id = R.id.rv_dub;
      RecyclerView rvDub = rootView.findViewById(id);
      if (rvDub == null) {
        break missingId;
      }

      id = R.id.rv_soul_list;
      RecyclerView rvSoulList = rootView.findViewById(id);
      if (rvSoulList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_default_music;
      TextView tvDefaultMusic = rootView.findViewById(id);
      if (tvDefaultMusic == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = rootView.findViewById(id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_local_music;
      TextView tvLocalMusic = rootView.findViewById(id);
      if (tvLocalMusic == null) {
        break missingId;
      }

      id = R.id.tv_local_music_name;
      // The found view is cast to MarqueeTextView on assignment; a view of another class under
      // this id throws ClassCastException, not the missing-view exception.
      MarqueeTextView tvLocalMusicName = rootView.findViewById(id);
      if (tvLocalMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      // The same cast applies here for tv_music_name.
      MarqueeTextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_music_start;
      // Any View subclass is accepted for this id.
      View viewMusicStart = rootView.findViewById(id);
      if (viewMusicStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; the
      // arguments follow the constructor's order.
      return new ActivityChickenSoupForTheSoulBinding((FrameLayout) rootView, flAnimation, ivBack, ivClear, ivEdit, ivLocalMusic, ivMember, ivSoundCheck, llLocalMusicName, llMusicName, llMusicTabs, loadingView, pagView, rvDub, rvSoulList, tvContent, tvCount, tvDefaultMusic, tvGenerate, tvLocalMusic, tvLocalMusicName, tvMusic, tvMusicName, tvTitle, viewMusicStart);
    }
    // getResourceName gives the full package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name is appended to the message, so the exception identifies
    // which of the twenty-four ids the layout lacks.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

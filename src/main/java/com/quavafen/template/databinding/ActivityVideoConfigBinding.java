/*
 * Binds the views of the activity_video_config layout to typed final fields so that callers can
 * use them without looking each one up. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each of the 49 child views by id, in a fixed order. It builds the
 * binding only when every lookup succeeds. If any lookup fails, it throws an exception naming the
 * first id it could not find. A finished binding holds direct references into that one view tree
 * and keeps no other state.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.common.view.LoadingView;
import com.tools.base.utils.MarqueeTextView;

import unnamed.StringDecoder;

/**
 * Every field is final and set once by the private constructor, so instances only come from bind
 * or the inflate overloads, and a binding never switches to another view tree.
 */
public final class ActivityVideoConfigBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the inflated root to that class;
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout bendi;

  @NonNull
  public final TextView btnMh;

  @NonNull
  public final TextView btnMs;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final FrameLayout flFixStyle;

  @NonNull
  public final RelativeLayout flZhineng;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView iconJia;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as TextView despite its prefix, so the view with id iv_btn in the layout must be a
   * TextView or a subclass, or the assignment in bind fails at run time.
   */
  @NonNull
  public final TextView ivBtn;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivIconBendi;

  @NonNull
  public final ImageView ivIconVip;

  @NonNull
  public final ImageView ivJieYa;

  @NonNull
  public final ImageView ivManHua;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreviewCover;

  @NonNull
  public final ImageView ivPreviewDesc;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line7;

  @NonNull
  public final LinearLayout line8;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llManhuaStyle;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout lltView;

  /**
   * Its id comes from the com.tools.base R class rather than this module's R class, so the layout
   * must use the id from that module.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCategory1;

  @NonNull
  public final RecyclerView rvCategory2;

  @NonNull
  public final RecyclerView rvCategorySingle;

  @NonNull
  public final RecyclerView rvFixStyle;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Typed as the custom MarqueeTextView, so the layout element with id tv_ben_di must be that
   * class or a subclass; tvZhiNeng below has the same requirement.
   */
  @NonNull
  public final MarqueeTextView tvBenDi;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFontCount;

  @NonNull
  public final TextView tvNotMusic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MarqueeTextView tvZhiNeng;

  private ActivityVideoConfigBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout bendi, @NonNull TextView btnMh, @NonNull TextView btnMs,
      @NonNull ConstraintLayout clPreview, @NonNull FrameLayout flFixStyle,
      @NonNull RelativeLayout flZhineng, @NonNull ImageView icCheck, @NonNull ImageView iconJia,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull TextView ivBtn,
      @NonNull ImageView ivCheck, @NonNull ImageView ivClear, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivIconBendi, @NonNull ImageView ivIconVip,
      @NonNull ImageView ivJieYa, @NonNull ImageView ivManHua, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPreviewCover, @NonNull ImageView ivPreviewDesc,
      @NonNull ImageView ivVip, @NonNull LinearLayout line, @NonNull LinearLayout line7,
      @NonNull LinearLayout line8, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llManhuaStyle, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llNav, @NonNull LinearLayout llPlatform, @NonNull LinearLayout llView,
      @NonNull LinearLayout llView1, @NonNull LinearLayout lltView,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rel1, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvCategory1, @NonNull RecyclerView rvCategory2,
      @NonNull RecyclerView rvCategorySingle, @NonNull RecyclerView rvFixStyle,
      @NonNull NestedScrollView svContent, @NonNull MarqueeTextView tvBenDi,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvFontCount,
      @NonNull TextView tvNotMusic, @NonNull TextView tvTitle,
      @NonNull MarqueeTextView tvZhiNeng) {
    this.root = root;
    this.bendi = bendi;
    this.btnMh = btnMh;
    this.btnMs = btnMs;
    this.clPreview = clPreview;
    this.flFixStyle = flFixStyle;
    this.flZhineng = flZhineng;
    this.icCheck = icCheck;
    this.iconJia = iconJia;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivCheck = ivCheck;
    this.ivClear = ivClear;
    this.ivEdit = ivEdit;
    this.ivFeedback = ivFeedback;
    this.ivIconBendi = ivIconBendi;
    this.ivIconVip = ivIconVip;
    this.ivJieYa = ivJieYa;
    this.ivManHua = ivManHua;
    this.ivPlay = ivPlay;
    this.ivPreviewCover = ivPreviewCover;
    this.ivPreviewDesc = ivPreviewDesc;
    this.ivVip = ivVip;
    this.line = line;
    this.line7 = line7;
    this.line8 = line8;
    this.llCategory = llCategory;
    this.llManhuaStyle = llManhuaStyle;
    this.llMusic = llMusic;
    this.llNav = llNav;
    this.llPlatform = llPlatform;
    this.llView = llView;
    this.llView1 = llView1;
    this.lltView = lltView;
    this.loadingView = loadingView;
    this.rel1 = rel1;
    this.rv = rv;
    this.rvCategory1 = rvCategory1;
    this.rvCategory2 = rvCategory2;
    this.rvCategorySingle = rvCategorySingle;
    this.rvFixStyle = rvFixStyle;
    this.svContent = svContent;
    this.tvBenDi = tvBenDi;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvFontCount = tvFontCount;
    this.tvNotMusic = tvNotMusic;
    this.tvTitle = tvTitle;
    this.tvZhiNeng = tvZhiNeng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, with the narrower ConstraintLayout
    // type instead of View.
    return root;
  }

  @NonNull
  public static ActivityVideoConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build LayoutParams from, so the
    // root element's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root
    // rather than the parent, while the parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_video_config, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the reference to the layout root, which bind
      // needs.
      parent.addView(root);
    }
    // Delegates so that inflated and pre-existing view trees go through the same lookup and
    // validation.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the listed ids, but the final cast needs rootView
   * itself to be a ConstraintLayout; findViewById checks rootView and its descendants.
   */
  @NonNull
  public static ActivityVideoConfigBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; only a run that reaches the end of the block returns a binding.
    missingId: {
      // The order of these lookups decides which id is reported: if both bendi and tv_title are
      // missing, bendi is found missing first and is named in the exception.
      id = R.id.bendi;
      RelativeLayout bendi = rootView.findViewById(id);
      if (bendi == null) {
        break missingId;
      }

      id = R.id.btn_mh;
      TextView btnMh = rootView.findViewById(id);
      if (btnMh == null) {
        break missingId;
      }

      id = R.id.btn_ms;
      TextView btnMs = rootView.findViewById(id);
      if (btnMs == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = rootView.findViewById(id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.fl_fix_style;
      FrameLayout flFixStyle = rootView.findViewById(id);
      if (flFixStyle == null) {
        break missingId;
      }

      id = R.id.fl_zhineng;
      RelativeLayout flZhineng = rootView.findViewById(id);
      if (flZhineng == null) {
        break missingId;
      }

      id = R.id.ic_check;
      ImageView icCheck = rootView.findViewById(id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.icon_jia;
      ImageView iconJia = rootView.findViewById(id);
      if (iconJia == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      // The generic findViewById infers TextView here, so if the view with this id is not a
      // TextView, a ClassCastException occurs at this assignment instead of the null check.
      TextView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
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

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_icon_bendi;
      ImageView ivIconBendi = rootView.findViewById(id);
      if (ivIconBendi == null) {
        break missingId;
      }

      id = R.id.iv_icon_vip;
      ImageView ivIconVip = rootView.findViewById(id);
      if (ivIconVip == null) {
        break missingId;
      }

      id = R.id.iv_jie_ya;
      ImageView ivJieYa = rootView.findViewById(id);
      if (ivJieYa == null) {
        break missingId;
      }

      id = R.id.iv_man_hua;
      ImageView ivManHua = rootView.findViewById(id);
      if (ivManHua == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_preview_cover;
      ImageView ivPreviewCover = rootView.findViewById(id);
      if (ivPreviewCover == null) {
        break missingId;
      }

      id = R.id.iv_preview_desc;
      ImageView ivPreviewDesc = rootView.findViewById(id);
      if (ivPreviewDesc == null) {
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

      id = R.id.line7;
      LinearLayout line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      LinearLayout line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_manhua_style;
      LinearLayout llManhuaStyle = rootView.findViewById(id);
      if (llManhuaStyle == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = rootView.findViewById(id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_platform;
      LinearLayout llPlatform = rootView.findViewById(id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      LinearLayout llView1 = rootView.findViewById(id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.llt_view;
      LinearLayout lltView = rootView.findViewById(id);
      if (lltView == null) {
        break missingId;
      }

      // Unlike its neighbours, this lookup uses the id constant from the com.tools.base module's R
      // class.
      id = com.tools.base.R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      id = R.id.rv_category_single;
      RecyclerView rvCategorySingle = rootView.findViewById(id);
      if (rvCategorySingle == null) {
        break missingId;
      }

      id = R.id.rv_fix_style;
      RecyclerView rvFixStyle = rootView.findViewById(id);
      if (rvFixStyle == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_ben_di;
      MarqueeTextView tvBenDi = rootView.findViewById(id);
      if (tvBenDi == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_font_count;
      TextView tvFontCount = rootView.findViewById(id);
      if (tvFontCount == null) {
        break missingId;
      }

      id = R.id.tv_not_music;
      TextView tvNotMusic = rootView.findViewById(id);
      if (tvNotMusic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhi_neng;
      MarqueeTextView tvZhiNeng = rootView.findViewById(id);
      if (tvZhiNeng == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed, so a root of the wrong type
      // produces a ClassCastException, not the missing-view exception.
      return new ActivityVideoConfigBinding((ConstraintLayout) rootView, bendi, btnMh, btnMs,
          clPreview, flFixStyle, flZhineng, icCheck, iconJia, ivBack, ivBg, ivBtn, ivCheck,
          ivClear, ivEdit, ivFeedback, ivIconBendi, ivIconVip, ivJieYa, ivManHua, ivPlay,
          ivPreviewCover, ivPreviewDesc, ivVip, line, line7, line8, llCategory, llManhuaStyle,
          llMusic, llNav, llPlatform, llView, llView1, lltView, loadingView, rel1, rv, rvCategory1,
          rvCategory2, rvCategorySingle, rvFixStyle, svContent, tvBenDi, tvContent, tvDesc,
          tvFontCount, tvNotMusic, tvTitle, tvZhiNeng);
    }
    // getResourceName returns the name in package:type/entry form, so for a missing btn_mh the
    // message ends with id/btn_mh after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field ever reaches a caller; the message is a
    // decoded prefix followed by the resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

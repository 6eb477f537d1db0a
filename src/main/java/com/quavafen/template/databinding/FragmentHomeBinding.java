/*
 * Binds the CoordinatorLayout-rooted fragment_home layout to fields for its app bar, buttons,
 * floating banner views, content container, ViewPager2 and two embedded sections. inflate creates
 * the tree and calls bind. bind resolves each child by id in a fixed order, and for the two
 * embedded sections it hands the found view to LayoutHomeHeaderBinding.bind and
 * LayoutHomeLabelBinding.bind, so the result holds nested bindings. The first id not found ends
 * the lookup with a NullPointerException naming that resource.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnAnimationVideo;

  @NonNull
  public final TextView btnDramaGallery;

  @NonNull
  public final TextView btnPictureBook;

  @NonNull
  public final TextView btnSelfMade;

  @NonNull
  public final TextView btnTutorial;

  @NonNull
  public final ImageView ivFloatBanner;

  @NonNull
  public final ImageView ivFloatBannerClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutFloatBanner;

  /**
   * Binding of the embedded header section, not a raw view; its own fields reach the header's
   * children.
   */
  @NonNull
  public final LayoutHomeHeaderBinding layoutHeader;

  @NonNull
  public final LayoutHomeLabelBinding layoutLabel;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBarLayout,
      @NonNull TextView btnAnimationVideo,
      @NonNull TextView btnDramaGallery,
      @NonNull TextView btnPictureBook,
      @NonNull TextView btnSelfMade,
      @NonNull TextView btnTutorial,
      @NonNull ImageView ivFloatBanner,
      @NonNull ImageView ivFloatBannerClose,
      @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutFloatBanner,
      @NonNull LayoutHomeHeaderBinding layoutHeader,
      @NonNull LayoutHomeLabelBinding layoutLabel,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.btnAnimationVideo = btnAnimationVideo;
    this.btnDramaGallery = btnDramaGallery;
    this.btnPictureBook = btnPictureBook;
    this.btnSelfMade = btnSelfMade;
    this.btnTutorial = btnTutorial;
    this.ivFloatBanner = ivFloatBanner;
    this.ivFloatBannerClose = ivFloatBannerClose;
    this.layoutContent = layoutContent;
    this.layoutFloatBanner = layoutFloatBanner;
    this.layoutHeader = layoutHeader;
    this.layoutLabel = layoutLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it, while the
    // add is left to the explicit addView call; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, and each assignment to id comes before its findViewById, so a
    // break reports exactly the view that was missing; views found before that point are
    // discarded.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_animation_video;
      TextView btnAnimationVideo = rootView.findViewById(id);
      if (btnAnimationVideo == null) {
        break missingId;
      }

      id = R.id.btn_drama_gallery;
      TextView btnDramaGallery = rootView.findViewById(id);
      if (btnDramaGallery == null) {
        break missingId;
      }

      id = R.id.btn_picture_book;
      TextView btnPictureBook = rootView.findViewById(id);
      if (btnPictureBook == null) {
        break missingId;
      }

      id = R.id.btn_self_made;
      TextView btnSelfMade = rootView.findViewById(id);
      if (btnSelfMade == null) {
        break missingId;
      }

      id = R.id.btn_tutorial;
      TextView btnTutorial = rootView.findViewById(id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.iv_float_banner;
      ImageView ivFloatBanner = rootView.findViewById(id);
      if (ivFloatBanner == null) {
        break missingId;
      }

      id = R.id.iv_float_banner_close;
      ImageView ivFloatBannerClose = rootView.findViewById(id);
      if (ivFloatBannerClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_float_banner;
      FrameLayout layoutFloatBanner = rootView.findViewById(id);
      if (layoutFloatBanner == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Looked up as a plain View because this section's root is wrapped by its own binding on the
      // next line.
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // This nested bind re-checks the header's own children and can throw its
      // NullPointerException naming a header id before the remaining home ids are checked; it also
      // casts the section root to LinearLayout.
      LayoutHomeHeaderBinding binding_layoutHeader = LayoutHomeHeaderBinding.bind(layoutHeader);

      id = R.id.layout_label;
      View layoutLabel = rootView.findViewById(id);
      if (layoutLabel == null) {
        break missingId;
      }
      // Same nesting for the label section, whose bind requires a LinearLayout root holding
      // rv_label.
      LayoutHomeLabelBinding binding_layoutLabel = LayoutHomeLabelBinding.bind(layoutLabel);

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a view of another type throws
      // ClassCastException after all lookups succeed.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, btnAnimationVideo, btnDramaGallery, btnPictureBook, btnSelfMade, btnTutorial, ivFloatBanner, ivFloatBannerClose, layoutContent, layoutFloatBanner, binding_layoutHeader, binding_layoutLabel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing id's full resource name, which tells which layout entry is
    // absent.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

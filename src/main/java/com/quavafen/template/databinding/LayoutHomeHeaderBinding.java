/*
 * Binds layout_home_header, a LinearLayout root holding button TextViews, an input image, an
 * entries container, a placeholder and an EarningsBannerView. It is used both on its own through
 * inflate and nested, since FragmentHomeBinding.bind passes its embedded header view to bind here.
 * bind resolves the twelve ids in a fixed order and throws a NullPointerException naming the first
 * absent one. On success the returned fields all point into the view tree under the given root.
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
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.common.view.EarningsBannerView;

import unnamed.StringDecoder;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView btnFilmCommentary;

  @NonNull
  public final TextView btnFirstRoute;

  @NonNull
  public final TextView btnHomeTab;

  @NonNull
  public final TextView btnMember;

  @NonNull
  public final TextView btnNavigator;

  @NonNull
  public final TextView btnRecordVideo;

  @NonNull
  public final TextView btnSecondRoute;

  @NonNull
  public final TextView btnThirdRoute;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final LinearLayout layoutEntries;

  /**
   * Typed only as View, so callers get size and visibility control but no widget-specific API.
   */
  @NonNull
  public final View layoutPlaceholder;

  /**
   * The lookup below assigns to this custom type, so a view with this id of another class fails
   * with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final EarningsBannerView viewEarningsBanner;

  private LayoutHomeHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView btnFilmCommentary,
      @NonNull TextView btnFirstRoute,
      @NonNull TextView btnHomeTab,
      @NonNull TextView btnMember,
      @NonNull TextView btnNavigator,
      @NonNull TextView btnRecordVideo,
      @NonNull TextView btnSecondRoute,
      @NonNull TextView btnThirdRoute,
      @NonNull ImageView ivInput,
      @NonNull LinearLayout layoutEntries,
      @NonNull View layoutPlaceholder,
      @NonNull EarningsBannerView viewEarningsBanner) {
    this.rootLayout = rootLayout;
    this.btnFilmCommentary = btnFilmCommentary;
    this.btnFirstRoute = btnFirstRoute;
    this.btnHomeTab = btnHomeTab;
    this.btnMember = btnMember;
    this.btnNavigator = btnNavigator;
    this.btnRecordVideo = btnRecordVideo;
    this.btnSecondRoute = btnSecondRoute;
    this.btnThirdRoute = btnThirdRoute;
    this.ivInput = ivInput;
    this.layoutEntries = layoutEntries;
    this.layoutPlaceholder = layoutPlaceholder;
    this.viewEarningsBanner = viewEarningsBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload producing a detached header, unlike the nested path where
    // FragmentHomeBinding binds an existing view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so the statements after the block can report which one
    // broke out; reordering these only changes which missing view is reported first.
    missingId: {
      id = R.id.btn_film_commentary;
      TextView btnFilmCommentary = rootView.findViewById(id);
      if (btnFilmCommentary == null) {
        break missingId;
      }

      id = R.id.btn_first_route;
      TextView btnFirstRoute = rootView.findViewById(id);
      if (btnFirstRoute == null) {
        break missingId;
      }

      id = R.id.btn_home_tab;
      TextView btnHomeTab = rootView.findViewById(id);
      if (btnHomeTab == null) {
        break missingId;
      }

      id = R.id.btn_member;
      TextView btnMember = rootView.findViewById(id);
      if (btnMember == null) {
        break missingId;
      }

      id = R.id.btn_navigator;
      TextView btnNavigator = rootView.findViewById(id);
      if (btnNavigator == null) {
        break missingId;
      }

      id = R.id.btn_record_video;
      TextView btnRecordVideo = rootView.findViewById(id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      id = R.id.btn_second_route;
      TextView btnSecondRoute = rootView.findViewById(id);
      if (btnSecondRoute == null) {
        break missingId;
      }

      id = R.id.btn_third_route;
      TextView btnThirdRoute = rootView.findViewById(id);
      if (btnThirdRoute == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ImageView ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.layout_entries;
      LinearLayout layoutEntries = rootView.findViewById(id);
      if (layoutEntries == null) {
        break missingId;
      }

      id = R.id.layout_placeholder;
      // Any View subclass satisfies this lookup, since no narrower type is required.
      View layoutPlaceholder = rootView.findViewById(id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_earnings_banner;
      EarningsBannerView viewEarningsBanner = rootView.findViewById(id);
      if (viewEarningsBanner == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; the root cast requires a LinearLayout,
      // including when FragmentHomeBinding passes its embedded view.
      return new LayoutHomeHeaderBinding((LinearLayout) rootView, btnFilmCommentary, btnFirstRoute, btnHomeTab, btnMember, btnNavigator, btnRecordVideo, btnSecondRoute, btnThirdRoute, ivInput, layoutEntries, layoutPlaceholder, viewEarningsBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the resource name from getResourceName, for example the full
    // name of btn_member when that button is absent.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

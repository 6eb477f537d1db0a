/*
 * Wraps the `view_main_startup` layout, a RelativeLayout holding an ad container, a default
 * picture view and a progress bar. The `inflate` overloads inflate the layout unattached, add it
 * to the parent if asked, and hand it to `bind`. `bind` resolves the children in a fixed order and
 * builds the binding only once all of them are found. Otherwise it throws, naming the first child
 * it could not find.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ViewMainStartupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View defaultPicView;

  @NonNull
  public final ProgressBar loadingBar;

  private ViewMainStartupBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull View defaultPicView,
      @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.defaultPicView = defaultPicView;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainStartupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the exception can name the missing view.
    int id;
    // Lookups run in order: ad container, then default picture, then loading bar. For example, if
    // `ad_container` is found but `iv_default_pic` is not, the break leaves `id` as
    // `R.id.iv_default_pic`, and `pb_loading` is never searched.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_default_pic;
      // Typed as a plain View, so any view class with this id satisfies the lookup.
      View defaultPicView = rootView.findViewById(id);
      if (defaultPicView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // surfaces as `ClassCastException` at this point, not earlier.
      return new ViewMainStartupBinding((RelativeLayout) rootView, adContainer, defaultPicView,
          loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

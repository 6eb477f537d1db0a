/*
 * Binds the role-fixation layout's two children, a FrameLayout and a WebView, to typed fields
 * under a RelativeLayout root. Both inflate overloads end in bind, which builds the binding only
 * when both views exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ActivityRoleFixationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final WebView webView;

  private ActivityRoleFixationBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout flVideoContainer, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.flVideoContainer = flVideoContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRoleFixationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleFixationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root keeps any parent-derived layout params without being
    // attached. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_role_fixation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleFixationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      // The webView field is filled from the view whose id is mWebView, so the layout must keep
      // that exact id.
      id = R.id.mWebView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityRoleFixationBinding((RelativeLayout) rootView, flVideoContainer, webView);
    }
    // id still holds the first id whose lookup returned null, and flVideoContainer is checked
    // before the WebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

/*
 * Binds the settings layout's 11 child views to typed public fields, with a ConstraintLayout as
 * the root. The inflate overloads create the view tree and delegate to bind, and bind also accepts
 * a tree inflated elsewhere. bind checks each id in a fixed order, from cl_app_version to
 * tv_title, and constructs the binding only after all of them are found. The first missing id ends
 * the search with a NullPointerException that carries its resource name.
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

import unnamed.StringDecoder;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clAppVersion;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivFeedback and ivFeedbacks come from two separate ids, iv_feedback and iv_feedbacks, and the
   * layout must contain both or bind throws.
   */
  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivFeedbacks;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivUserAgree;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, once none of the 11 lookups came back null. The arguments are copied
   * straight into the matching fields.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clAppVersion, @NonNull ImageView ivBack,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivFeedbacks, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPrivacyPolicy, @NonNull ImageView ivUserAgree,
      @NonNull LinearLayout llNav, @NonNull TextView tvAppName, @NonNull TextView tvAppVersion,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.clAppVersion = clAppVersion;
    this.ivBack = ivBack;
    this.ivFeedback = ivFeedback;
    this.ivFeedbacks = ivFeedbacks;
    this.ivIcon = ivIcon;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivUserAgree = ivUserAgree;
    this.llNav = llNav;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root, which bind
    // needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the block it identifies the view that was
    // not found.
    int id;
    // Every lookup is followed by a break on null, so leaving this block early always means some
    // id was absent.
    missingId: {
      id = R.id.cl_app_version;
      ConstraintLayout clAppVersion = rootView.findViewById(id);
      if (clAppVersion == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_feedbacks;
      ImageView ivFeedbacks = rootView.findViewById(id);
      if (ivFeedbacks == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policy;
      ImageView ivPrivacyPolicy = rootView.findViewById(id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iv_user_agree;
      ImageView ivUserAgree = rootView.findViewById(id);
      if (ivUserAgree == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than at an earlier check.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clAppVersion, ivBack,
          ivFeedback, ivFeedbacks, ivIcon, ivPrivacyPolicy, ivUserAgree, llNav, tvAppName,
          tvAppVersion, tvTitle);
    }
    // Converts the failing numeric id into a readable package:type/entry name; for example, a
    // missing iv_icon yields a name ending in id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is concatenated with that name, so the message always ends with the
    // missing resource.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

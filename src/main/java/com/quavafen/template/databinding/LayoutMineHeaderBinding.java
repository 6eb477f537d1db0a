/*
 * Binds layout_mine_header, a LinearLayout root holding text entries, member icons, a copy button
 * and a Banner view. FragmentMineBinding.bind reaches it through its embedded header view, and
 * inflate offers a path on its own. Both end in bind, which resolves nine ids in order and throws
 * a NullPointerException naming the first missing one.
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
import com.youth.banner.Banner;

import unnamed.StringDecoder;

public final class LayoutMineHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView actionItem;

  /**
   * If the view with this id is of another class, the typed lookup throws ClassCastException
   * instead of the missing-id exception.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final ImageView memberBadge;

  @NonNull
  public final TextView memberDeadlineText;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final TextView routeEntry;

  @NonNull
  public final TextView userCodeText;

  @NonNull
  public final TextView webEntry;

  private LayoutMineHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView actionItem,
      @NonNull Banner banner,
      @NonNull TextView copyButton,
      @NonNull ImageView memberBadge,
      @NonNull TextView memberDeadlineText,
      @NonNull ImageView memberIcon,
      @NonNull TextView routeEntry,
      @NonNull TextView userCodeText,
      @NonNull TextView webEntry) {
    this.rootLayout = rootLayout;
    this.actionItem = actionItem;
    this.banner = banner;
    this.copyButton = copyButton;
    this.memberBadge = memberBadge;
    this.memberDeadlineText = memberDeadlineText;
    this.memberIcon = memberIcon;
    this.routeEntry = routeEntry;
    this.userCodeText = userCodeText;
    this.webEntry = webEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params without attaching, so the inflated view itself is
    // returned and bound; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, control leaves this block with id still set to the view just searched
    // for.
    missingId: {
      id = R.id.action_item;
      TextView actionItem = rootView.findViewById(id);
      if (actionItem == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.member_badge;
      ImageView memberBadge = rootView.findViewById(id);
      if (memberBadge == null) {
        break missingId;
      }

      id = R.id.member_deadline_text;
      TextView memberDeadlineText = rootView.findViewById(id);
      if (memberDeadlineText == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView memberIcon = rootView.findViewById(id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.route_entry;
      TextView routeEntry = rootView.findViewById(id);
      if (routeEntry == null) {
        break missingId;
      }

      id = R.id.user_code_text;
      TextView userCodeText = rootView.findViewById(id);
      if (userCodeText == null) {
        break missingId;
      }

      id = R.id.web_entry;
      TextView webEntry = rootView.findViewById(id);
      if (webEntry == null) {
        break missingId;
      }

      // All nine children were found; the root cast requires a LinearLayout, including the
      // embedded header passed by FragmentMineBinding.
      return new LayoutMineHeaderBinding((LinearLayout) rootView, actionItem, banner, copyButton, memberBadge, memberDeadlineText, memberIcon, routeEntry, userCodeText, webEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name, for example the full name of
    // web_entry when only that last lookup fails.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

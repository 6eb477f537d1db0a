/*
 * Binds fragment_mine, rooted at a CoordinatorLayout, to an action ImageView, the app bar, a
 * ViewPager2 and two embedded sections exposed as their own bindings. inflate builds the tree and
 * defers to bind. bind resolves the ids in declaration order and wraps the header and label views
 * through LayoutMineHeaderBinding.bind and LayoutMineLabelBinding.bind. A missing id stops the
 * lookup with a NullPointerException naming it.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the embedded header; its views are reached through this object's fields.
   */
  @NonNull
  public final LayoutMineHeaderBinding header;

  @NonNull
  public final LayoutMineLabelBinding labelBar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMineBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull ImageView actionButton,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LayoutMineHeaderBinding header,
      @NonNull LayoutMineLabelBinding labelBar,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.labelBar = labelBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but added only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind validates the header's own ids first and may throw for one of them before
      // label_bar or view_pager is looked up.
      LayoutMineHeaderBinding binding_header = LayoutMineHeaderBinding.bind(header);

      id = R.id.label_bar;
      View labelBar = rootView.findViewById(id);
      if (labelBar == null) {
        break missingId;
      }
      // LayoutMineLabelBinding.bind performs the same kind of checks for the label bar's children.
      LayoutMineLabelBinding binding_labelBar = LayoutMineLabelBinding.bind(labelBar);

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the bound root to be a
      // CoordinatorLayout.
      return new FragmentMineBinding((CoordinatorLayout) rootView, actionButton, appBarLayout, binding_header, binding_labelBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

/*
 * Wraps the `loading_view` layout, whose root is a ConstraintLayout holding one ImageView. The
 * `inflate` overloads inflate the layout without attaching it, add it to the parent only when
 * asked, and delegate to `bind`. `bind` looks up the image child by id and builds the binding. If
 * that lookup finds nothing, it throws with the child's resource name instead of returning a
 * partial binding.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  private LoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // `rootLayout` is the same object as `rootView` after the cast. A root that is not a
    // ConstraintLayout throws `ClassCastException` before any lookup.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // id holds the last looked-up view id, so the exception can name the missing view.
    int id;
    // Leaving this labelled block through `break` skips the return and falls through to the throw.
    // `id` still holds the id that was not found.
    missingId: {
      id = R.id.iv;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new LoadingViewBinding((ConstraintLayout) rootView, rootLayout, imageView);
    }
    // `getResourceName` turns the numeric id into its full package, type and entry name, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

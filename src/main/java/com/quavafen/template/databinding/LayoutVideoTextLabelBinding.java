/*
 * Binds a layout whose root view is itself the TextView, so `getRoot()` and `textLabel` return the
 * same object. Both `inflate` overloads inflate `layout_video_text_label`, add it to the parent
 * only on request, and pass it to `bind`. `bind` checks the root for null and casts it; no child
 * lookup is done.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class LayoutVideoTextLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textLabel;

  private LayoutVideoTextLabelBinding(@NonNull TextView rootView, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses `parent` for layout params, and it returns the
    // inflated view rather than the parent. When `attachToParent` is true, `parent` must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_video_text_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTextLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    // The cast throws `ClassCastException` if the given root is not a TextView.
    TextView textLabel = (TextView) rootView;

    return new LayoutVideoTextLabelBinding((TextView) rootView, textLabel);
  }
}

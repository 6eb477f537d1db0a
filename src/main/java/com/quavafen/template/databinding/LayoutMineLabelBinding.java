/*
 * Wraps the inflated layout_mine_label view tree, whose root is a LinearLayout holding one
 * RecyclerView with id label_list. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up the list and either builds the binding or throws when the list is absent.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class LayoutMineLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView labelList;

  private LayoutMineLabelBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView labelList) {
    this.rootLayout = rootLayout;
    this.labelList = labelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMineLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters; the next
    // step attaches the view when asked.
    View root = inflater.inflate(R.layout.layout_mine_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_list;
      RecyclerView labelList = rootView.findViewById(id);
      if (labelList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new LayoutMineLabelBinding((LinearLayout) rootView, labelList);
    }
    // Reached only when label_list is not found; the exception message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

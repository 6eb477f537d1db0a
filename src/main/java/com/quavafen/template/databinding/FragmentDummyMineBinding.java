/*
 * Wraps the fragment_dummy_mine layout: its LinearLayout root plus two TextViews found by id.
 * Either inflate overload inflates the layout and delegates to bind, which can also be used on an
 * already inflated view. bind checks first_entry and then second_entry, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class FragmentDummyMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView firstEntry;

  @NonNull
  public final TextView secondEntry;

  private FragmentDummyMineBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView firstEntry,
      @NonNull TextView secondEntry) {
    this.rootLayout = rootLayout;
    this.firstEntry = firstEntry;
    this.secondEntry = secondEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDummyMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDummyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dummy_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDummyMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_entry;
      TextView firstEntry = rootView.findViewById(id);
      if (firstEntry == null) {
        break missingId;
      }

      id = R.id.second_entry;
      TextView secondEntry = rootView.findViewById(id);
      if (secondEntry == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other root type fails here with
      // ClassCastException even when both children exist.
      return new FragmentDummyMineBinding((LinearLayout) rootView, firstEntry, secondEntry);
    }
    // getResourceName turns the int id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

/*
 * Binds fragment_tools_inner, whose root view is itself the RecyclerView, so no child lookup is
 * done and no missing-id exception can arise. bind only casts the root, and inflate offers no
 * overload without a parent.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

public final class FragmentToolsInnerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvItems;

  private FragmentToolsInnerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tools_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsInnerBinding bind(@NonNull View rootView) {
    RecyclerView rvItems = (RecyclerView) rootView;
    // The same RecyclerView fills both fields, so getRoot() and rvItems return one object; a root
    // of another type fails at the cast above with ClassCastException.
    return new FragmentToolsInnerBinding(rvItems, rvItems);
  }
}

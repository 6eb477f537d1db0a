/*
 * Binds the dialog_platform_select layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the confirm TextView and the RecyclerView by id and wraps them
 * with the root LinearLayout. If either id is not found, bind throws a NullPointerException whose
 * message ends with that id's resource name, so a mismatch between layout and fields fails at bind
 * time rather than on first use.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class DialogPlatformSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogPlatformSelectBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView confirmButton,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPlatformSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_platform_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformSelectBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so when the block is left early it names the first missing
    // view in lookup order.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogPlatformSelectBinding((LinearLayout) rootView, confirmButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

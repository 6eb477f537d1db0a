/*
 * Binds layout_home_label, a LinearLayout root with one RecyclerView rv_label. It is used either
 * after inflating the layout here or when FragmentHomeBinding.bind passes in its embedded label
 * view. bind throws a NullPointerException naming rv_label if it is not found, and it casts the
 * root to LinearLayout.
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

public final class LayoutHomeLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvLabel;

  private LayoutHomeLabelBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvLabel) {
    this.rootLayout = rootLayout;
    this.rvLabel = rvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutHomeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view through addView, so parent must not be null then; the
    // returned binding's root is the inflated view either way.
    View root = inflater.inflate(R.layout.layout_home_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_label;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      return new LayoutHomeLabelBinding((LinearLayout) rootView, rvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

/*
 * Wraps the activity_cover_image layout by keeping its FrameLayout root and thirteen child views,
 * including two EditTexts and their enclosing LinearLayouts, in final fields. Callers get an
 * instance from either inflate overload, which inflates the layout and delegates to bind, or from
 * bind on an existing tree. bind resolves the thirteen ids one after another in field order and
 * constructs the object only once all are present. The first missing id ends the search and is
 * named in the thrown NullPointerException.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;

import unnamed.StringDecoder;

public final class ActivityCoverImageBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to FrameLayout; it is returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout adLoading;

  /**
   * The three btn fields are typed as TextView, so the layout may use TextView or any subclass at
   * these ids; a view of another type at one of them makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView btnGenerateVideo;

  @NonNull
  public final TextView btnNextCover;

  @NonNull
  public final TextView btnRegenerate;

  @NonNull
  public final LinearLayout descEditLayout;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout titleEditLayout;

  @NonNull
  public final TextView tvCoverName;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * The constructor is reachable only through bind, after every argument has been checked against
   * null.
   */
  private ActivityCoverImageBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout adLoading,
      @NonNull TextView btnGenerateVideo,
      @NonNull TextView btnNextCover,
      @NonNull TextView btnRegenerate,
      @NonNull LinearLayout descEditLayout,
      @NonNull EditText etDesc,
      @NonNull EditText etTitle,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivCover,
      @NonNull LinearLayout titleEditLayout,
      @NonNull TextView tvCoverName,
      @NonNull TextView tvDescCount,
      @NonNull TextView tvTitleCount) {
    this.rootLayout = rootLayout;
    this.adLoading = adLoading;
    this.btnGenerateVideo = btnGenerateVideo;
    this.btnNextCover = btnNextCover;
    this.btnRegenerate = btnRegenerate;
    this.descEditLayout = descEditLayout;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.titleEditLayout = titleEditLayout;
    this.tvCoverName = tvCoverName;
    this.tvDescCount = tvDescCount;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams built from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies LayoutParams here, and the
    // explicit addView below does the attach.
    View root = inflater.inflate(R.layout.activity_cover_image, parent, false);
    // This branch needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverImageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.ad_loading;
      FrameLayout adLoading = rootView.findViewById(id);
      if (adLoading == null) {
        break missingId;
      }

      id = R.id.btn_generate_video;
      TextView btnGenerateVideo = rootView.findViewById(id);
      if (btnGenerateVideo == null) {
        break missingId;
      }

      id = R.id.btn_next_cover;
      TextView btnNextCover = rootView.findViewById(id);
      if (btnNextCover == null) {
        break missingId;
      }

      id = R.id.btn_regenerate;
      TextView btnRegenerate = rootView.findViewById(id);
      if (btnRegenerate == null) {
        break missingId;
      }

      id = R.id.desc_edit_layout;
      LinearLayout descEditLayout = rootView.findViewById(id);
      if (descEditLayout == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.title_edit_layout;
      LinearLayout titleEditLayout = rootView.findViewById(id);
      if (titleEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_cover_name;
      TextView tvCoverName = rootView.findViewById(id);
      if (tvCoverName == null) {
        break missingId;
      }

      id = R.id.tv_desc_count;
      TextView tvDescCount = rootView.findViewById(id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = rootView.findViewById(id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityCoverImageBinding((FrameLayout) rootView, adLoading, btnGenerateVideo, btnNextCover, btnRegenerate, descEditLayout, etDesc, etTitle, ivBack, ivCover, titleEditLayout, tvCoverName, tvDescCount, tvTitleCount);
    }
    // For example, if btn_regenerate is absent, the fourth of the thirteen lookups breaks with id
    // set to R.id.btn_regenerate, and the nine after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins the decoded prefix with the full resource name of the missing
    // id.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

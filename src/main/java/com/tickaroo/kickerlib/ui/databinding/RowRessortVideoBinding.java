/*
 * Binds the row_ressort_video layout to a ConstraintLayout root and two typed children, an icon
 * and an image. It uses the same child ids as the big variant but a different layout resource.
 * inflate parses the layout and bind looks up each child in turn. A binding is built only when
 * both children are present; otherwise the first absent id is reported by name.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.ui.common.views.imageview.KickerImageView;
import com.tickaroo.kickerlib.ui.common.views.imageview.RedlineImageView;

public final class RowRessortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KickerImageView ressortVideoIcon;

  @NonNull
  public final RedlineImageView ressortVideoImage;

  private RowRessortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull KickerImageView ressortVideoIcon, @NonNull RedlineImageView ressortVideoImage) {
    this.rootView = rootView;
    this.ressortVideoIcon = ressortVideoIcon;
    this.ressortVideoImage = ressortVideoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRessortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRessortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root; with a parent, only its layout params
    // apply until addView runs below.
    View root = inflater.inflate(R.layout.row_ressort_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRessortVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The label marks the success path: a break leads straight to the throw, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.ressort_video_icon;
      KickerImageView ressortVideoIcon = rootView.findViewById(id);
      if (ressortVideoIcon == null) {
        break missingId;
      }

      id = R.id.ressort_video_image;
      RedlineImageView ressortVideoImage = rootView.findViewById(id);
      if (ressortVideoImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new RowRessortVideoBinding((ConstraintLayout) rootView, ressortVideoIcon,
          ressortVideoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

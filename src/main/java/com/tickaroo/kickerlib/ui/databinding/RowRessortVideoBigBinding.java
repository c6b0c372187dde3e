/*
 * Binds the row_ressort_video_big layout, exposing its ConstraintLayout root plus a
 * KickerImageView icon and a RedlineImageView image as final fields. inflate parses the layout,
 * attaches it by hand if asked, and passes the row root to bind. bind resolves the two children by
 * id in order and throws a NullPointerException naming the first one missing.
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

public final class RowRessortVideoBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KickerImageView ressortVideoIcon;

  @NonNull
  public final RedlineImageView ressortVideoImage;

  private RowRessortVideoBigBinding(@NonNull ConstraintLayout rootView,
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
  public static RowRessortVideoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRessortVideoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and the returned view is the row root rather than
    // the parent. Attaching happens in the next step, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.row_ressort_video_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRessortVideoBigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out with id holding the failed lookup skips the second search, so if
    // ressort_video_icon is missing, ressort_video_image is never looked up.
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

      // The root must be a ConstraintLayout, else this cast throws ClassCastException after both
      // children were found.
      return new RowRessortVideoBigBinding((ConstraintLayout) rootView, ressortVideoIcon,
          ressortVideoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

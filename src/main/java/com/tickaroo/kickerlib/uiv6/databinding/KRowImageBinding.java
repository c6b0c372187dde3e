/*
 * Wraps the k_row_image layout, a FrameLayout with a single ImageView, in a binding whose inflate
 * and bind paths both end in one lookup. If that ImageView is missing, bind throws a
 * NullPointerException naming its resource ID instead of returning.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView kRowImageImage;

  private KRowImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView kRowImageImage) {
    this.rootView = rootView;
    this.kRowImageImage = kRowImageImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater. Attaching is done by addView below and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static KRowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path can only ever name k_row_image_image.
    missingId: {
      id = R.id.k_row_image_image;
      ImageView kRowImageImage = rootView.findViewById(id);
      if (kRowImageImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a FrameLayout.
      return new KRowImageBinding((FrameLayout) rootView, kRowImageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

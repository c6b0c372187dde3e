/*
 * Binds the k_row_event_image layout: a ConstraintLayout root holding a ParallaxImageView and two
 * AppCompatImageView arcs at the upper and lower left. inflate creates the layout, optionally adds
 * it to a parent, and hands it to bind. bind finds the three children by id, in image, lower arc,
 * upper arc order, and throws a NullPointerException naming the first one missing.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickerlib.uiv6.views.ParallaxImageView;

public final class KRowEventImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParallaxImageView kRowEventImageImage;

  @NonNull
  public final AppCompatImageView kRowEventImageLowerLeftArc;

  @NonNull
  public final AppCompatImageView kRowEventImageUpperLeftArc;

  private KRowEventImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParallaxImageView kRowEventImageImage,
      @NonNull AppCompatImageView kRowEventImageLowerLeftArc,
      @NonNull AppCompatImageView kRowEventImageUpperLeftArc) {
    this.rootView = rootView;
    this.kRowEventImageImage = kRowEventImageImage;
    this.kRowEventImageLowerLeftArc = kRowEventImageLowerLeftArc;
    this.kRowEventImageUpperLeftArc = kRowEventImageUpperLeftArc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowEventImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowEventImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent while returning the layout root itself; the addView below does the attaching.
    View root = inflater.inflate(R.layout.k_row_event_image, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowEventImageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the failed lookup, so control skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.k_row_event_image_image;
      ParallaxImageView kRowEventImageImage = rootView.findViewById(id);
      if (kRowEventImageImage == null) {
        break missingId;
      }

      id = R.id.k_row_event_image_lower_left_arc;
      AppCompatImageView kRowEventImageLowerLeftArc = rootView.findViewById(id);
      if (kRowEventImageLowerLeftArc == null) {
        break missingId;
      }

      id = R.id.k_row_event_image_upper_left_arc;
      AppCompatImageView kRowEventImageUpperLeftArc = rootView.findViewById(id);
      if (kRowEventImageUpperLeftArc == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new KRowEventImageBinding((ConstraintLayout) rootView, kRowEventImageImage,
          kRowEventImageLowerLeftArc, kRowEventImageUpperLeftArc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a live indicator made of two stacked images, one animating and one static, inside a
 * FrameLayout root. bind looks up the two images by id and throws on the first absent one. The
 * container field is not looked up but is the root itself. Both inflate overloads delegate to bind
 * after inflating the layout.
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

public final class KViewLiveIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView kViewLiveIndicatorAnimating;

  /**
   * Same object as rootView, so this field and getRoot() always refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout kViewLiveIndicatorContainer;

  @NonNull
  public final ImageView kViewLiveIndicatorStatic;

  private KViewLiveIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView kViewLiveIndicatorAnimating,
      @NonNull FrameLayout kViewLiveIndicatorContainer,
      @NonNull ImageView kViewLiveIndicatorStatic) {
    this.rootView = rootView;
    this.kViewLiveIndicatorAnimating = kViewLiveIndicatorAnimating;
    this.kViewLiveIndicatorContainer = kViewLiveIndicatorContainer;
    this.kViewLiveIndicatorStatic = kViewLiveIndicatorStatic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewLiveIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KViewLiveIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.k_view_live_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KViewLiveIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break exits with id still naming the image just tried.
    missingId: {
      id = R.id.k_view_live_indicator_animating;
      ImageView kViewLiveIndicatorAnimating = rootView.findViewById(id);
      if (kViewLiveIndicatorAnimating == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as the container, so this step cannot fail
      // by a missing id, only by a ClassCastException if the root is not a FrameLayout.
      FrameLayout kViewLiveIndicatorContainer = (FrameLayout) rootView;

      // id is reassigned before the static lookup, so a missing static image is reported by its
      // own id, not by the animating image's id.
      id = R.id.k_view_live_indicator_static;
      ImageView kViewLiveIndicatorStatic = rootView.findViewById(id);
      if (kViewLiveIndicatorStatic == null) {
        break missingId;
      }

      return new KViewLiveIndicatorBinding((FrameLayout) rootView, kViewLiveIndicatorAnimating,
          kViewLiveIndicatorContainer, kViewLiveIndicatorStatic);
    }
    // Builds the error message from the id of whichever image was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

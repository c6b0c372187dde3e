/*
 * Binds the k_view_swipelist_indicator layout: a FrameLayout root with two ImageViews, the
 * indicator and its background. Either inflate overload builds the tree, and bind finds both
 * images by ID. If one is absent, bind throws a NullPointerException naming the first missing ID.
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

public final class KViewSwipelistIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView kViewSwipelistIndicator;

  @NonNull
  public final ImageView kViewSwipelistIndicatorBackground;

  private KViewSwipelistIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView kViewSwipelistIndicator,
      @NonNull ImageView kViewSwipelistIndicatorBackground) {
    this.rootView = rootView;
    this.kViewSwipelistIndicator = kViewSwipelistIndicator;
    this.kViewSwipelistIndicatorBackground = kViewSwipelistIndicatorBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewSwipelistIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, and then parent must be non-null; otherwise the
   * parent only informs the root's layout parameters.
   */
  @NonNull
  public static KViewSwipelistIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_view_swipelist_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The indicator is looked up before its background, which decides the reported ID when both are
   * missing. The root must be a FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static KViewSwipelistIndicatorBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.k_view_swipelist_indicator;
      ImageView kViewSwipelistIndicator = rootView.findViewById(id);
      if (kViewSwipelistIndicator == null) {
        break missingId;
      }

      id = R.id.k_view_swipelist_indicator_background;
      ImageView kViewSwipelistIndicatorBackground = rootView.findViewById(id);
      if (kViewSwipelistIndicatorBackground == null) {
        break missingId;
      }

      return new KViewSwipelistIndicatorBinding((FrameLayout) rootView, kViewSwipelistIndicator,
          kViewSwipelistIndicatorBackground);
    }
    // id still holds the ID whose lookup returned null; it is resolved to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the k_row_button layout, whose only bound view is its own FrameLayout root, exposed both
 * through getRoot and as kButtonContainer.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout kButtonContainer;

  private KRowButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout kButtonContainer) {
    this.rootView = rootView;
    this.kButtonContainer = kButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowButtonBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only failure checked here is a null root, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the button container, so kButtonContainer and getRoot refer to the same
    // object; a non-FrameLayout root throws ClassCastException.
    FrameLayout kButtonContainer = (FrameLayout) rootView;

    return new KRowButtonBinding((FrameLayout) rootView, kButtonContainer);
  }
}

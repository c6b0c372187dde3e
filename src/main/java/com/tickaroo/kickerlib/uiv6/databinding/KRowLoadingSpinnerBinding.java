/*
 * Wraps the k_row_loading_spinner layout, whose FrameLayout root holds a single
 * ContentLoadingProgressBar exposed as a field. The inflate methods create the layout and pass it
 * to bind, which looks up the spinner by id and then either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding for the {@code k_row_loading_spinner} layout.
 */
public final class KRowLoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar kRowLoadingSpinnerSpinner;

  private KRowLoadingSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar kRowLoadingSpinnerSpinner) {
    this.rootView = rootView;
    this.kRowLoadingSpinnerSpinner = kRowLoadingSpinnerSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true the root is added through
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.k_row_loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowLoadingSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the error path can turn it into a resource name if the
      // spinner is absent.
      id = R.id.k_row_loading_spinner_spinner;
      ContentLoadingProgressBar kRowLoadingSpinnerSpinner = rootView.findViewById(id);
      if (kRowLoadingSpinnerSpinner == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the spinner is found, so a missing spinner is
      // reported before a wrong root type.
      return new KRowLoadingSpinnerBinding((FrameLayout) rootView, kRowLoadingSpinnerSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

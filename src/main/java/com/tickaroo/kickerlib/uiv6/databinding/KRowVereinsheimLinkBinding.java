/*
 * Binds the k_row_vereinsheim_link layout, whose LinearLayout root must contain one ImageView with
 * the id k_row_vereinsheim_link_background. inflate builds the layout and delegates to bind, which
 * returns a binding only when that view is found and otherwise throws a NullPointerException
 * naming the id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowVereinsheimLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kRowVereinsheimLinkBackground;

  private KRowVereinsheimLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView kRowVereinsheimLinkBackground) {
    this.rootView = rootView;
    this.kRowVereinsheimLinkBackground = kRowVereinsheimLinkBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowVereinsheimLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowVereinsheimLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the new view rather than parent; it is attached just
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.k_row_vereinsheim_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowVereinsheimLinkBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the missing view.
    int id;
    missingId: {
      // With a single lookup, any failure reports this id.
      id = R.id.k_row_vereinsheim_link_background;
      ImageView kRowVereinsheimLinkBackground = rootView.findViewById(id);
      if (kRowVereinsheimLinkBackground == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new KRowVereinsheimLinkBinding((LinearLayout) rootView,
          kRowVereinsheimLinkBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

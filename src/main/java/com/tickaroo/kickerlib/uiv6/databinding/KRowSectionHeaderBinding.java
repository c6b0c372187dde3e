/*
 * Wraps a FrameLayout row from R.layout.k_row_section_header that holds a single TextView with ID
 * k_section_header. The bold, condensed, date and timeline header bindings look up this same ID in
 * their own layouts. Code that only sets the header text can therefore treat them alike through
 * kSectionHeader.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView kSectionHeader;

  private KRowSectionHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView kSectionHeader) {
    this.rootView = rootView;
    this.kSectionHeader = kSectionHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only supplies layout parameters, then adds the root
   * when attachToParent is true. That case requires a non-null parent.
   */
  @NonNull
  public static KRowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; otherwise the cast throws ClassCastException after the lookup
   * has succeeded.
   */
  @NonNull
  public static KRowSectionHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.k_section_header;
      TextView kSectionHeader = rootView.findViewById(id);
      if (kSectionHeader == null) {
        break missingId;
      }

      return new KRowSectionHeaderBinding((FrameLayout) rootView, kSectionHeader);
    }
    // Converts the ID that was not found into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

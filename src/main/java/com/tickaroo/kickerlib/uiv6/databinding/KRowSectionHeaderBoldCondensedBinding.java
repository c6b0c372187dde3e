/*
 * Wraps a FrameLayout row from R.layout.k_row_section_header_bold_condensed whose only bound child
 * is the TextView k_section_header. inflate loads that layout and hands the root to bind, which
 * either returns a binding with a non-null header or throws. Because the ID is shared with the
 * other section header layouts, swapping which layout a caller inflates does not change how it
 * reaches the text.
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

public final class KRowSectionHeaderBoldCondensedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView kSectionHeader;

  private KRowSectionHeaderBoldCondensedBinding(@NonNull FrameLayout rootView,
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
  public static KRowSectionHeaderBoldCondensedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root joins parent through addView only when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static KRowSectionHeaderBoldCondensedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_section_header_bold_condensed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast requires rootView to be a FrameLayout. A root of any other type fails with
   * ClassCastException even when the TextView is found.
   */
  @NonNull
  public static KRowSectionHeaderBoldCondensedBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.k_section_header;
      TextView kSectionHeader = rootView.findViewById(id);
      if (kSectionHeader == null) {
        break missingId;
      }

      return new KRowSectionHeaderBoldCondensedBinding((FrameLayout) rootView, kSectionHeader);
    }
    // Turns the missing ID into a readable resource name before throwing, so nothing is
    // constructed for an incomplete row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

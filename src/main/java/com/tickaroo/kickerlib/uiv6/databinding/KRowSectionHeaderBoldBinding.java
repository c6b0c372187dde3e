/*
 * Wraps a FrameLayout row from R.layout.k_row_section_header_bold that holds one TextView,
 * k_section_header. Its structure matches the plain section header; only the layout resource it
 * inflates differs. bind checks for the TextView and throws if it is absent, so kSectionHeader is
 * never null on a built instance.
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

public final class KRowSectionHeaderBoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView kSectionHeader;

  private KRowSectionHeaderBoldBinding(@NonNull FrameLayout rootView,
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
  public static KRowSectionHeaderBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout parameters during inflation but receives the root only through the
   * explicit addView, which runs when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static KRowSectionHeaderBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_section_header_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a FrameLayout for the cast to succeed. The single lookup is all that stands
   * between inflation and construction.
   */
  @NonNull
  public static KRowSectionHeaderBoldBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.k_section_header;
      TextView kSectionHeader = rootView.findViewById(id);
      if (kSectionHeader == null) {
        break missingId;
      }

      return new KRowSectionHeaderBoldBinding((FrameLayout) rootView, kSectionHeader);
    }
    // Resolves the failed ID to its package:type/entry name so the message points at the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

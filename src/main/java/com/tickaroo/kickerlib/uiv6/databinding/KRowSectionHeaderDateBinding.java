/*
 * Wraps a FrameLayout row from R.layout.k_row_section_header_date that holds a single TextView,
 * k_section_header. inflate loads the layout and passes the root to bind, which returns a binding
 * only when the TextView is present and otherwise throws with the missing ID's name. The shared ID
 * lets this row be filled the same way as the other section headers.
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

public final class KRowSectionHeaderDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView kSectionHeader;

  private KRowSectionHeaderDateBinding(@NonNull FrameLayout rootView,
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
  public static KRowSectionHeaderDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach the root. Instead, addView attaches it when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static KRowSectionHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_section_header_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the cast to succeed once the TextView has been found.
   */
  @NonNull
  public static KRowSectionHeaderDateBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.k_section_header;
      TextView kSectionHeader = rootView.findViewById(id);
      if (kSectionHeader == null) {
        break missingId;
      }

      return new KRowSectionHeaderDateBinding((FrameLayout) rootView, kSectionHeader);
    }
    // The failed ID becomes its package:type/entry name so the message identifies the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

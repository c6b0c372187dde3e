/*
 * Wraps a FrameLayout row from R.layout.k_row_section_header_condensed that holds one TextView
 * with ID k_section_header. bind is the only path to the private constructor, so the header field
 * is checked for presence on every instance. The class differs from the other section header
 * bindings only in the layout it inflates.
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

public final class KRowSectionHeaderCondensedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView kSectionHeader;

  private KRowSectionHeaderCondensedBinding(@NonNull FrameLayout rootView,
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
  public static KRowSectionHeaderCondensedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, using parent for layout parameters, and attaches through addView only when
   * attachToParent is true. A null parent is only acceptable when attachToParent is false.
   */
  @NonNull
  public static KRowSectionHeaderCondensedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_section_header_condensed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. The lookup searches the root's view tree for k_section_header.
   */
  @NonNull
  public static KRowSectionHeaderCondensedBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.k_section_header;
      TextView kSectionHeader = rootView.findViewById(id);
      if (kSectionHeader == null) {
        break missingId;
      }

      return new KRowSectionHeaderCondensedBinding((FrameLayout) rootView, kSectionHeader);
    }
    // Maps the failed numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

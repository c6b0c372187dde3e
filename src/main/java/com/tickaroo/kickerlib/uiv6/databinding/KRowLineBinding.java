/*
 * Binds the line row, whose FrameLayout root holds a single child view kept in kRowLineLine, found
 * by bind after inflate creates the tree.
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

public final class KRowLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View kRowLineLine;

  private KRowLineBinding(@NonNull FrameLayout rootView, @NonNull View kRowLineLine) {
    this.rootView = rootView;
    this.kRowLineLine = kRowLineLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind receives this layout's root rather than the
    // parent. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.k_row_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowLineBinding bind(@NonNull View rootView) {
    // With only one child to look up, a direct null check replaces the labelled block. The message
    // carries the resource name of this single id.
    int id = R.id.k_row_line_line;
    View kRowLineLine = rootView.findViewById(id);
    if (kRowLineLine == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout or this cast throws a ClassCastException.
    return new KRowLineBinding((FrameLayout) rootView, kRowLineLine);
  }
}

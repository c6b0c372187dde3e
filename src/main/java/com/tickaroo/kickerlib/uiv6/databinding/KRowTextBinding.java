/*
 * Wraps the k_row_text layout, whose root is a single TextView, so getRoot is the only view
 * reference. Both inflate overloads route through bind, which checks for null and casts.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private KRowTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching returns the TextView itself rather than the
    // parent; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.k_row_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTextBinding bind(@NonNull View rootView) {
    // The explicit check gives a null rootView the message "rootView". A non-null view that is not
    // a TextView fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KRowTextBinding((TextView) rootView);
  }
}

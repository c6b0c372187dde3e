/*
 * Wraps the k_row_text_editorial layout, whose root is a single TextView exposed through getRoot.
 * Callers inflate it with either overload or pass an existing view to bind; every path ends in
 * bind's null check and cast.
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

public final class KRowTextEditorialBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private KRowTextEditorialBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTextEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTextEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the inflated TextView, with layout
    // params taken from parent when one is given. Attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.k_row_text_editorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTextEditorialBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView". Since no ids are looked up, the view must itself
    // be a TextView, or the cast below throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KRowTextEditorialBinding((TextView) rootView);
  }
}

/*
 * Binds the k_row_info layout, whose root view is itself a MaterialTextView. No child lookup takes
 * place, and the root and the single field refer to the same object.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView kRowInfo;

  private KRowInfoBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView kRowInfo) {
    this.rootView = rootView;
    this.kRowInfo = kRowInfo;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent only shapes layout params during inflation, and it must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static KRowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowInfoBinding bind(@NonNull View rootView) {
    // The null check is done here because no findViewById call follows that would otherwise fail
    // on a null root. A root that is not a MaterialTextView fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // kRowInfo and rootView are the same view, so setting text through either changes the one
    // widget that getRoot returns.
    MaterialTextView kRowInfo = (MaterialTextView) rootView;

    return new KRowInfoBinding((MaterialTextView) rootView, kRowInfo);
  }
}

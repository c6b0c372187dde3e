/*
 * Binds k_row_documentinfo_zwischenueberschrift, whose root is a single MaterialTextView, so the
 * one public field and getRoot() refer to the same view. inflate delegates to bind, which only
 * null-checks and casts and does no id lookup.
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

public final class KRowDocumentinfoZwischenueberschriftBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView kRowDocumentinfoZwischenueberschriftText;

  private KRowDocumentinfoZwischenueberschriftBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView kRowDocumentinfoZwischenueberschriftText) {
    this.rootView = rootView;
    this.kRowDocumentinfoZwischenueberschriftText = kRowDocumentinfoZwischenueberschriftText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentinfoZwischenueberschriftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentinfoZwischenueberschriftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached separately, so the returned root is this
    // layout's view rather than parent. Passing true for attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.k_row_documentinfo_zwischenueberschrift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentinfoZwischenueberschriftBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check is what keeps the non-null fields from
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView kRowDocumentinfoZwischenueberschriftText = (MaterialTextView) rootView;

    return new KRowDocumentinfoZwischenueberschriftBinding((MaterialTextView) rootView,
        kRowDocumentinfoZwischenueberschriftText);
  }
}

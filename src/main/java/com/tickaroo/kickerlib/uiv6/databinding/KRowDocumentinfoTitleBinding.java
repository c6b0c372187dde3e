/*
 * Binds k_row_documentinfo_title, whose root view is the single TextView, so getRoot() and
 * kRowDocumentinfoTitle return the same object. bind performs no child lookup; it rejects null and
 * casts the view.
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

public final class KRowDocumentinfoTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView kRowDocumentinfoTitle;

  private KRowDocumentinfoTitleBinding(@NonNull TextView rootView,
      @NonNull TextView kRowDocumentinfoTitle) {
    this.rootView = rootView;
    this.kRowDocumentinfoTitle = kRowDocumentinfoTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentinfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentinfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_documentinfo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentinfoTitleBinding bind(@NonNull View rootView) {
    // This check is needed because casting null to TextView does not fail; with it, a null
    // argument throws at once instead of producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    TextView kRowDocumentinfoTitle = (TextView) rootView;

    return new KRowDocumentinfoTitleBinding((TextView) rootView, kRowDocumentinfoTitle);
  }
}

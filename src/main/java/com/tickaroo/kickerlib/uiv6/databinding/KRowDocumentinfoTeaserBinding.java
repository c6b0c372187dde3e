/*
 * Binds k_row_documentinfo_teaser, a layout whose root is itself its only view, a TextView, so
 * rootView and kRowDocumentinfoTeaserText hold the same object. bind does no id lookup; it only
 * checks for null and casts.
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

public final class KRowDocumentinfoTeaserBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView kRowDocumentinfoTeaserText;

  private KRowDocumentinfoTeaserBinding(@NonNull TextView rootView,
      @NonNull TextView kRowDocumentinfoTeaserText) {
    this.rootView = rootView;
    this.kRowDocumentinfoTeaserText = kRowDocumentinfoTeaserText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentinfoTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentinfoTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_documentinfo_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentinfoTeaserBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and casting null succeeds, so without
    // this check a null view would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView kRowDocumentinfoTeaserText = (TextView) rootView;

    return new KRowDocumentinfoTeaserBinding((TextView) rootView, kRowDocumentinfoTeaserText);
  }
}

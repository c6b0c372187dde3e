/*
 * Binds the k_row_documentinfo_absatz layout, whose root is itself the only bound TextView, so no
 * child lookups take place. inflate creates the row, optionally adds it to a parent, and passes it
 * to bind, which casts the root and uses it for both the root and the single field.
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

public final class KRowDocumentinfoAbsatzBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView kRowDocumentinfoAbsatz;

  private KRowDocumentinfoAbsatzBinding(@NonNull TextView rootView,
      @NonNull TextView kRowDocumentinfoAbsatz) {
    this.rootView = rootView;
    this.kRowDocumentinfoAbsatz = kRowDocumentinfoAbsatz;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentinfoAbsatzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentinfoAbsatzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_documentinfo_absatz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentinfoAbsatzBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one needs no ID lookup, so the only check is on rootView
    // itself, and it names the argument in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    TextView kRowDocumentinfoAbsatz = (TextView) rootView;

    // The same object is stored as root and as kRowDocumentinfoAbsatz, so getRoot() and the field
    // always refer to one view.
    return new KRowDocumentinfoAbsatzBinding((TextView) rootView, kRowDocumentinfoAbsatz);
  }
}

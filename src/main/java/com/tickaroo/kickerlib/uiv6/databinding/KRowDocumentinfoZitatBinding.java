/*
 * Binds k_row_documentinfo_zitat, a LinearLayout root holding two TextViews, to typed fields. The
 * inflate overloads inflate the layout and delegate to bind. bind finds both children by id,
 * quelle first and then text, and throws with the name of the first one that is absent.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentinfoZitatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowDocumentinfoZitatQuelle;

  @NonNull
  public final TextView kRowDocumentinfoZitatText;

  private KRowDocumentinfoZitatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowDocumentinfoZitatQuelle, @NonNull TextView kRowDocumentinfoZitatText) {
    this.rootView = rootView;
    this.kRowDocumentinfoZitatQuelle = kRowDocumentinfoZitatQuelle;
    this.kRowDocumentinfoZitatText = kRowDocumentinfoZitatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentinfoZitatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentinfoZitatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it. With false,
    // parent may be null and only affects the layout params.
    View root = inflater.inflate(R.layout.k_row_documentinfo_zitat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentinfoZitatBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id still set to
    // the failed lookup. For example, a missing text view leaves id at
    // k_row_documentinfo_zitat_text.
    missingId: {
      id = R.id.k_row_documentinfo_zitat_quelle;
      TextView kRowDocumentinfoZitatQuelle = rootView.findViewById(id);
      if (kRowDocumentinfoZitatQuelle == null) {
        break missingId;
      }

      id = R.id.k_row_documentinfo_zitat_text;
      TextView kRowDocumentinfoZitatText = rootView.findViewById(id);
      if (kRowDocumentinfoZitatText == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if a root of a different type is
      // passed to bind.
      return new KRowDocumentinfoZitatBinding((LinearLayout) rootView, kRowDocumentinfoZitatQuelle,
          kRowDocumentinfoZitatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the k_row_document_short layout, keeping its LinearLayout root and two
 * TextViews, one under the icon id and one under the text id. bind finds the icon first, then the
 * text, and throws a NullPointerException naming the first id that is absent. Otherwise it passes
 * the root and both views to the private constructor.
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

public final class KRowDocumentShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * KRowDocumentShortBoldBinding also looks up k_row_document_short_icon and
   * k_row_document_short_text, so renaming either id affects both holders.
   */
  @NonNull
  public final TextView kRowDocumentShortIcon;

  @NonNull
  public final TextView kRowDocumentShortText;

  private KRowDocumentShortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowDocumentShortIcon, @NonNull TextView kRowDocumentShortText) {
    this.rootView = rootView;
    this.kRowDocumentShortIcon = kRowDocumentShortIcon;
    this.kRowDocumentShortText = kRowDocumentShortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind sees the root. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.k_row_document_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentShortBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.k_row_document_short_icon;
      TextView kRowDocumentShortIcon = rootView.findViewById(id);
      if (kRowDocumentShortIcon == null) {
        break missingId;
      }

      id = R.id.k_row_document_short_text;
      TextView kRowDocumentShortText = rootView.findViewById(id);
      if (kRowDocumentShortText == null) {
        break missingId;
      }

      // Reached only when both TextViews exist. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new KRowDocumentShortBinding((LinearLayout) rootView, kRowDocumentShortIcon,
          kRowDocumentShortText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the k_row_document_short_bold layout and keeps its LinearLayout root with two
 * TextViews. The ids it binds, k_row_document_short_icon and k_row_document_short_text, are the
 * same ones KRowDocumentShortBinding resolves, so both classes expose identically named fields
 * over different layouts. bind resolves the icon, then the text, and throws a NullPointerException
 * naming the first absent id.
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

public final class KRowDocumentShortBoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowDocumentShortIcon;

  @NonNull
  public final TextView kRowDocumentShortText;

  private KRowDocumentShortBoldBinding(@NonNull LinearLayout rootView,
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
  public static KRowDocumentShortBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentShortBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself. Attaching is done separately
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.k_row_document_short_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentShortBoldBinding bind(@NonNull View rootView) {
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

      // Reached only when both TextViews exist. The cast fails with ClassCastException for a root
      // that is not a LinearLayout.
      return new KRowDocumentShortBoldBinding((LinearLayout) rootView, kRowDocumentShortIcon,
          kRowDocumentShortText);
    }
    // Reports only the first missing id, because the text lookup never runs once the icon lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the icon and text of the row_document_short layout, a LinearLayout root
 * holding an ImageView and a TextView. inflate creates the view tree and hands it to bind. bind
 * finds both ids in order and throws a NullPointerException naming the first one missing, so a
 * returned holder always has both views.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowDocumentShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView documentShortIcon;

  @NonNull
  public final TextView documentShortText;

  private RowDocumentShortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView documentShortIcon, @NonNull TextView documentShortText) {
    this.rootView = rootView;
    this.documentShortIcon = documentShortIcon;
    this.documentShortText = documentShortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root comes back detached and its XML layout params are dropped. The
   * caller has to add it to a container.
   */
  @NonNull
  public static RowDocumentShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDocumentShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_document_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDocumentShortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If documentShortIcon is found but documentShortText is not, id still holds
    // R.id.documentShortText when the block breaks, and that name goes into the message.
    missingId: {
      id = R.id.documentShortIcon;
      ImageView documentShortIcon = rootView.findViewById(id);
      if (documentShortIcon == null) {
        break missingId;
      }

      id = R.id.documentShortText;
      TextView documentShortText = rootView.findViewById(id);
      if (documentShortText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowDocumentShortBinding((LinearLayout) rootView, documentShortIcon,
          documentShortText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

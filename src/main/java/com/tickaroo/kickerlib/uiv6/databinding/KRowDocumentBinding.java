/*
 * Holds direct references to the header text, image and title text of the k_row_document layout.
 * bind resolves these three views under a ConstraintLayout root, and the inflate overloads pass a
 * freshly inflated root into it.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowDocumentHeader;

  @NonNull
  public final ImageView kRowDocumentImage;

  @NonNull
  public final TextView kRowDocumentTitle;

  private KRowDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowDocumentHeader, @NonNull ImageView kRowDocumentImage,
      @NonNull TextView kRowDocumentTitle) {
    this.rootView = rootView;
    this.kRowDocumentHeader = kRowDocumentHeader;
    this.kRowDocumentImage = kRowDocumentImage;
    this.kRowDocumentTitle = kRowDocumentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.k_row_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The header is looked up first, so if both the header and the title are absent, only the
      // header's id is reported.
      id = R.id.k_row_document_header;
      TextView kRowDocumentHeader = rootView.findViewById(id);
      if (kRowDocumentHeader == null) {
        break missingId;
      }

      id = R.id.k_row_document_image;
      ImageView kRowDocumentImage = rootView.findViewById(id);
      if (kRowDocumentImage == null) {
        break missingId;
      }

      id = R.id.k_row_document_title;
      TextView kRowDocumentTitle = rootView.findViewById(id);
      if (kRowDocumentTitle == null) {
        break missingId;
      }

      // Casting the root happens only after all three children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new KRowDocumentBinding((ConstraintLayout) rootView, kRowDocumentHeader,
          kRowDocumentImage, kRowDocumentTitle);
    }
    // id holds whichever of the three lookups failed. For example, a missing title gives
    // R.id.k_row_document_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the k_row_document_highlight layout: an image, a title text, a Space view,
 * and the root ConstraintLayout. The root is exposed both as kRowDocumentHighlightRoot and through
 * getRoot. inflate creates the layout and passes its root to bind, which resolves the three
 * children by id and throws, naming the first one that is missing.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowDocumentHighlightImage;

  /**
   * This field is not found by id: bind assigns the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout kRowDocumentHighlightRoot;

  /**
   * The field is declared as android.widget.Space, so bind throws ClassCastException if another
   * widget type carries this id.
   */
  @NonNull
  public final Space kRowDocumentHighlightSpace;

  @NonNull
  public final TextView kRowDocumentHighlightTitle;

  private KRowDocumentHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kRowDocumentHighlightImage,
      @NonNull ConstraintLayout kRowDocumentHighlightRoot,
      @NonNull Space kRowDocumentHighlightSpace, @NonNull TextView kRowDocumentHighlightTitle) {
    this.rootView = rootView;
    this.kRowDocumentHighlightImage = kRowDocumentHighlightImage;
    this.kRowDocumentHighlightRoot = kRowDocumentHighlightRoot;
    this.kRowDocumentHighlightSpace = kRowDocumentHighlightSpace;
    this.kRowDocumentHighlightTitle = kRowDocumentHighlightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. If attaching is requested, addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.k_row_document_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.k_row_document_highlight_image;
      ImageView kRowDocumentHighlightImage = rootView.findViewById(id);
      if (kRowDocumentHighlightImage == null) {
        break missingId;
      }

      // The root is cast here, between the image and space lookups. So once the image is found, a
      // root that is not a ConstraintLayout throws ClassCastException even if the space or title
      // is missing.
      ConstraintLayout kRowDocumentHighlightRoot = (ConstraintLayout) rootView;

      id = R.id.k_row_document_highlight_space;
      Space kRowDocumentHighlightSpace = rootView.findViewById(id);
      if (kRowDocumentHighlightSpace == null) {
        break missingId;
      }

      id = R.id.k_row_document_highlight_title;
      TextView kRowDocumentHighlightTitle = rootView.findViewById(id);
      if (kRowDocumentHighlightTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as kRowDocumentHighlightRoot, so both
      // fields refer to the same view.
      return new KRowDocumentHighlightBinding((ConstraintLayout) rootView,
          kRowDocumentHighlightImage, kRowDocumentHighlightRoot, kRowDocumentHighlightSpace,
          kRowDocumentHighlightTitle);
    }
    // For example, if the image and space are found but the title is absent, id holds
    // R.id.k_row_document_highlight_title, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

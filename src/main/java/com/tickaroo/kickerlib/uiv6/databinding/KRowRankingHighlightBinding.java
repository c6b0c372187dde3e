/*
 * Binds a highlight row with an image, a spacer and a title inside a ConstraintLayout root, and
 * also exposes the root under its own field name. inflate inflates the layout, attaches it to the
 * parent only when asked and then calls bind. bind finds the image, space and title by id and
 * casts the root into the extra field. It throws a NullPointerException naming the first id it
 * could not resolve.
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

public final class KRowRankingHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowDocumentHighlightImage;

  /**
   * This is the same instance as rootView; bind casts the root instead of searching for a child
   * with this name.
   */
  @NonNull
  public final ConstraintLayout kRowDocumentHighlightRoot;

  @NonNull
  public final Space kRowDocumentHighlightSpace;

  @NonNull
  public final TextView kRowDocumentHighlightTitle;

  private KRowRankingHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kRowDocumentHighlightImage,
      @NonNull ConstraintLayout kRowDocumentHighlightRoot, @NonNull Space kRowDocumentHighlightSpace,
      @NonNull TextView kRowDocumentHighlightTitle) {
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
  public static KRowRankingHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form neither attaches the view nor gives it parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowRankingHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true a null parent fails at addView, so callers without a container
    // should pass false.
    View root = inflater.inflate(R.layout.k_row_ranking_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowRankingHighlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.k_row_document_highlight_image;
      ImageView kRowDocumentHighlightImage = rootView.findViewById(id);
      if (kRowDocumentHighlightImage == null) {
        break missingId;
      }

      // This cast comes after the image lookup, so a layout lacking the image reports a
      // NullPointerException before the root type is ever checked. If the image is found and the
      // root is not a ConstraintLayout, ClassCastException is thrown here before the space and
      // title lookups.
      ConstraintLayout kRowDocumentHighlightRoot = (ConstraintLayout) rootView;

      // The space is still resolved by id and null-checked, so removing it from the layout makes
      // bind throw even though it holds no content.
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

      return new KRowRankingHighlightBinding((ConstraintLayout) rootView,
          kRowDocumentHighlightImage, kRowDocumentHighlightRoot, kRowDocumentHighlightSpace,
          kRowDocumentHighlightTitle);
    }
    // id at this point is the image, space or title id, whichever lookup returned null first; the
    // cast root is never the cause of this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

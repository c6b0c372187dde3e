/*
 * Binds the k_row_documentinfo_media layout, a ConstraintLayout root holding two ImageViews, two
 * AppCompatImageViews and two TextViews, to final fields so callers skip repeated lookups. Both
 * inflate overloads route through bind. bind resolves each child by id in a fixed order and
 * constructs the binding only after all six are found. The first missing child aborts the lookup,
 * and the error names that child's resource.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentinfoMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowDocumentinfoMediaAlphaBackground;

  @NonNull
  public final ImageView kRowDocumentinfoMediaAlphaBackgroundTriangle;

  @NonNull
  public final AppCompatImageView kRowDocumentinfoMediaHexagon;

  @NonNull
  public final AppCompatImageView kRowDocumentinfoMediaImage;

  @NonNull
  public final TextView kRowDocumentinfoMediaPlay;

  @NonNull
  public final TextView kRowDocumentinfoMediaTitle;

  private KRowDocumentinfoMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kRowDocumentinfoMediaAlphaBackground,
      @NonNull ImageView kRowDocumentinfoMediaAlphaBackgroundTriangle,
      @NonNull AppCompatImageView kRowDocumentinfoMediaHexagon,
      @NonNull AppCompatImageView kRowDocumentinfoMediaImage,
      @NonNull TextView kRowDocumentinfoMediaPlay, @NonNull TextView kRowDocumentinfoMediaTitle) {
    this.rootView = rootView;
    this.kRowDocumentinfoMediaAlphaBackground = kRowDocumentinfoMediaAlphaBackground;
    this.kRowDocumentinfoMediaAlphaBackgroundTriangle = kRowDocumentinfoMediaAlphaBackgroundTriangle;
    this.kRowDocumentinfoMediaHexagon = kRowDocumentinfoMediaHexagon;
    this.kRowDocumentinfoMediaImage = kRowDocumentinfoMediaImage;
    this.kRowDocumentinfoMediaPlay = kRowDocumentinfoMediaPlay;
    this.kRowDocumentinfoMediaTitle = kRowDocumentinfoMediaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentinfoMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentinfoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // without adding the view. Attaching happens below only on request, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.k_row_documentinfo_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentinfoMediaBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it identifies the child
    // that was not found, and the exception's resource name is built from it.
    int id;
    // Each null result breaks out of this labelled block to the throw below; falling through to
    // the return inside the block is the only success path. For example, if the hexagon is
    // missing, the first two lookups succeed, id is left at k_row_documentinfo_media_hexagon, and
    // the image, play and title lookups never run.
    missingId: {
      id = R.id.k_row_documentinfo_media_alpha_background;
      ImageView kRowDocumentinfoMediaAlphaBackground = rootView.findViewById(id);
      if (kRowDocumentinfoMediaAlphaBackground == null) {
        break missingId;
      }

      id = R.id.k_row_documentinfo_media_alpha_background_triangle;
      ImageView kRowDocumentinfoMediaAlphaBackgroundTriangle = rootView.findViewById(id);
      if (kRowDocumentinfoMediaAlphaBackgroundTriangle == null) {
        break missingId;
      }

      id = R.id.k_row_documentinfo_media_hexagon;
      AppCompatImageView kRowDocumentinfoMediaHexagon = rootView.findViewById(id);
      if (kRowDocumentinfoMediaHexagon == null) {
        break missingId;
      }

      id = R.id.k_row_documentinfo_media_image;
      AppCompatImageView kRowDocumentinfoMediaImage = rootView.findViewById(id);
      if (kRowDocumentinfoMediaImage == null) {
        break missingId;
      }

      id = R.id.k_row_documentinfo_media_play;
      TextView kRowDocumentinfoMediaPlay = rootView.findViewById(id);
      if (kRowDocumentinfoMediaPlay == null) {
        break missingId;
      }

      id = R.id.k_row_documentinfo_media_title;
      TextView kRowDocumentinfoMediaTitle = rootView.findViewById(id);
      if (kRowDocumentinfoMediaTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException here, after all six lookups have passed.
      return new KRowDocumentinfoMediaBinding((ConstraintLayout) rootView,
          kRowDocumentinfoMediaAlphaBackground, kRowDocumentinfoMediaAlphaBackgroundTriangle,
          kRowDocumentinfoMediaHexagon, kRowDocumentinfoMediaImage, kRowDocumentinfoMediaPlay,
          kRowDocumentinfoMediaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

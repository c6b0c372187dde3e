/*
 * Wraps the k_row_match_video layout in one object that holds typed references to its
 * ConstraintLayout root and to two ImageViews and two TextViews. Callers either inflate the layout
 * through one of the inflate overloads, both of which end in bind, or pass an already inflated
 * view straight to bind. bind looks up each child by ID in a fixed order and stops at the first
 * one that is absent. A layout that lacks any of the four IDs therefore fails with a
 * NullPointerException naming that ID, and no partly filled binding is ever returned.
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

public final class KRowMatchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the same object as rootView, because bind casts the root itself instead of
   * finding a child, so a change made through either one affects the same view.
   */
  @NonNull
  public final ConstraintLayout kRowDocumentHighlightRoot;

  @NonNull
  public final ImageView kRowMatchVideoBadge;

  @NonNull
  public final TextView kRowMatchVideoDuration;

  @NonNull
  public final ImageView kRowMatchVideoImage;

  @NonNull
  public final TextView kRowMatchVideoText;

  private KRowMatchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout kRowDocumentHighlightRoot, @NonNull ImageView kRowMatchVideoBadge,
      @NonNull TextView kRowMatchVideoDuration, @NonNull ImageView kRowMatchVideoImage,
      @NonNull TextView kRowMatchVideoText) {
    this.rootView = rootView;
    this.kRowDocumentHighlightRoot = kRowDocumentHighlightRoot;
    this.kRowMatchVideoBadge = kRowMatchVideoBadge;
    this.kRowMatchVideoDuration = kRowMatchVideoDuration;
    this.kRowMatchVideoImage = kRowMatchVideoImage;
    this.kRowMatchVideoText = kRowMatchVideoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent can still supply LayoutParams while the add is
    // deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.k_row_match_video, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMatchVideoBinding bind(@NonNull View rootView) {
    // The cast assumes the layout root is a ConstraintLayout; any other root type throws
    // ClassCastException before any child lookup.
    ConstraintLayout kRowDocumentHighlightRoot = (ConstraintLayout) rootView;

    // id always holds the ID currently being checked, so after a break it names the view that was
    // missing.
    int id;
    // The labeled block turns every failed lookup into one jump to the shared error path after it.
    missingId: {
      id = R.id.k_row_match_video_badge;
      ImageView kRowMatchVideoBadge = rootView.findViewById(id);
      if (kRowMatchVideoBadge == null) {
        break missingId;
      }

      id = R.id.k_row_match_video_duration;
      TextView kRowMatchVideoDuration = rootView.findViewById(id);
      if (kRowMatchVideoDuration == null) {
        break missingId;
      }

      id = R.id.k_row_match_video_image;
      ImageView kRowMatchVideoImage = rootView.findViewById(id);
      if (kRowMatchVideoImage == null) {
        break missingId;
      }

      id = R.id.k_row_match_video_text;
      TextView kRowMatchVideoText = rootView.findViewById(id);
      if (kRowMatchVideoText == null) {
        break missingId;
      }

      return new KRowMatchVideoBinding((ConstraintLayout) rootView, kRowDocumentHighlightRoot,
          kRowMatchVideoBadge, kRowMatchVideoDuration, kRowMatchVideoImage, kRowMatchVideoText);
    }
    // getResourceName turns the numeric ID into its readable resource name in the
    // package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

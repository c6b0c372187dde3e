/*
 * Inflates or wraps the k_row_document_highlight_video layout and exposes its child views as typed
 * final fields. Both inflate overloads lead into bind, which looks each child up by id under the
 * given root. bind stops at the first child that is missing and throws with that id's resource
 * name; otherwise it passes all views to the private constructor. An instance then holds fixed
 * references and no other state, so callers read views from the fields instead of repeating
 * findViewById.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDocumentHighlightVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView kRowDocumentHighlightCenterHexagon;

  @NonNull
  public final TextView kRowDocumentHighlightCenterPlay;

  @NonNull
  public final TextView kRowDocumentHighlightDuration;

  @NonNull
  public final ImageView kRowDocumentHighlightImage;

  /**
   * Same object as rootView, because bind assigns it from the root view itself rather than from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout kRowDocumentHighlightRoot;

  @NonNull
  public final Space kRowDocumentHighlightSpace;

  @NonNull
  public final TextView kRowDocumentHighlightTitle;

  @NonNull
  public final ImageView kRowDocumentHighlightVideoBadge;

  /**
   * Typed as ConstraintLayout, so the view found under this id must be of that type, or the
   * implicit cast of findViewById's result in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout kRowDocumentHighlightVideoBadgeContainer;

  private KRowDocumentHighlightVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView kRowDocumentHighlightCenterHexagon,
      @NonNull TextView kRowDocumentHighlightCenterPlay,
      @NonNull TextView kRowDocumentHighlightDuration, @NonNull ImageView kRowDocumentHighlightImage,
      @NonNull ConstraintLayout kRowDocumentHighlightRoot, @NonNull Space kRowDocumentHighlightSpace,
      @NonNull TextView kRowDocumentHighlightTitle, @NonNull ImageView kRowDocumentHighlightVideoBadge,
      @NonNull ConstraintLayout kRowDocumentHighlightVideoBadgeContainer) {
    this.rootView = rootView;
    this.kRowDocumentHighlightCenterHexagon = kRowDocumentHighlightCenterHexagon;
    this.kRowDocumentHighlightCenterPlay = kRowDocumentHighlightCenterPlay;
    this.kRowDocumentHighlightDuration = kRowDocumentHighlightDuration;
    this.kRowDocumentHighlightImage = kRowDocumentHighlightImage;
    this.kRowDocumentHighlightRoot = kRowDocumentHighlightRoot;
    this.kRowDocumentHighlightSpace = kRowDocumentHighlightSpace;
    this.kRowDocumentHighlightTitle = kRowDocumentHighlightTitle;
    this.kRowDocumentHighlightVideoBadge = kRowDocumentHighlightVideoBadge;
    this.kRowDocumentHighlightVideoBadgeContainer = kRowDocumentHighlightVideoBadgeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDocumentHighlightVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentHighlightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is still used
    // to build the root's layout params, and attaching is done by hand below, so bind always
    // receives the inflated root and not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.k_row_document_highlight_video, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDocumentHighlightVideoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A break jumps past the return to the throw below, with id still holding the lookup that
    // failed. For example, if the title is absent but the four views before it and the space were
    // found, id is k_row_document_highlight_title when control leaves the block.
    missingId: {
      id = R.id.k_row_document_highlight_center_hexagon;
      AppCompatImageView kRowDocumentHighlightCenterHexagon = rootView.findViewById(id);
      if (kRowDocumentHighlightCenterHexagon == null) {
        break missingId;
      }

      id = R.id.k_row_document_highlight_center_play;
      TextView kRowDocumentHighlightCenterPlay = rootView.findViewById(id);
      if (kRowDocumentHighlightCenterPlay == null) {
        break missingId;
      }

      id = R.id.k_row_document_highlight_duration;
      TextView kRowDocumentHighlightDuration = rootView.findViewById(id);
      if (kRowDocumentHighlightDuration == null) {
        break missingId;
      }

      id = R.id.k_row_document_highlight_image;
      ImageView kRowDocumentHighlightImage = rootView.findViewById(id);
      if (kRowDocumentHighlightImage == null) {
        break missingId;
      }

      // No lookup is done for this field, and id is not changed here. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, after the first four lookups
      // have already succeeded.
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

      id = R.id.k_row_document_highlight_video_badge;
      ImageView kRowDocumentHighlightVideoBadge = rootView.findViewById(id);
      if (kRowDocumentHighlightVideoBadge == null) {
        break missingId;
      }

      id = R.id.k_row_document_highlight_video_badge_container;
      ConstraintLayout kRowDocumentHighlightVideoBadgeContainer = rootView.findViewById(id);
      if (kRowDocumentHighlightVideoBadgeContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. rootView and kRowDocumentHighlightRoot are
      // passed as the same object.
      return new KRowDocumentHighlightVideoBinding((ConstraintLayout) rootView,
          kRowDocumentHighlightCenterHexagon, kRowDocumentHighlightCenterPlay,
          kRowDocumentHighlightDuration, kRowDocumentHighlightImage, kRowDocumentHighlightRoot,
          kRowDocumentHighlightSpace, kRowDocumentHighlightTitle, kRowDocumentHighlightVideoBadge,
          kRowDocumentHighlightVideoBadgeContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even if later children are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

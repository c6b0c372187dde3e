/*
 * Gives callers direct references to the ten child views of the k_row_swipelist_detail_document
 * layout plus its ConstraintLayout root, so they need no repeated lookups. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. bind looks up each required
 * id under the root in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Once built, every reference is final and cannot be reassigned.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the row's top view
 * through getRoot without knowing this class.
 */
public final class KRowSwipelistDetailDocumentBinding implements ViewBinding {
  /**
   * Holds the exact view handed to bind, cast to ConstraintLayout; it is private and reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this is non-null by construction, because bind returns a
   * binding only after all ten lookups succeeded.
   */
  @NonNull
  public final LinearLayout kRowSwipelistDetailDocumentCard;

  @NonNull
  public final Space kRowSwipelistDetailDocumentCardSpace;

  @NonNull
  public final ImageView kRowSwipelistDetailDocumentHexagon;

  @NonNull
  public final Space kRowSwipelistDetailDocumentHexagonSpace;

  @NonNull
  public final AppCompatImageView kRowSwipelistDetailDocumentImage;

  @NonNull
  public final Space kRowSwipelistDetailDocumentImageSpace;

  @NonNull
  public final LinearLayout kRowSwipelistDetailDocumentLineContainer;

  @NonNull
  public final MaterialTextView kRowSwipelistDetailDocumentTeaser;

  @NonNull
  public final MaterialTextView kRowSwipelistDetailDocumentTitle;

  @NonNull
  public final MaterialTextView kRowSwipelistDetailDocumentYear;

  /**
   * Private, so instances come only from bind, which passes views it has already checked.
   */
  private KRowSwipelistDetailDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout kRowSwipelistDetailDocumentCard,
      @NonNull Space kRowSwipelistDetailDocumentCardSpace,
      @NonNull ImageView kRowSwipelistDetailDocumentHexagon,
      @NonNull Space kRowSwipelistDetailDocumentHexagonSpace,
      @NonNull AppCompatImageView kRowSwipelistDetailDocumentImage,
      @NonNull Space kRowSwipelistDetailDocumentImageSpace,
      @NonNull LinearLayout kRowSwipelistDetailDocumentLineContainer,
      @NonNull MaterialTextView kRowSwipelistDetailDocumentTeaser,
      @NonNull MaterialTextView kRowSwipelistDetailDocumentTitle,
      @NonNull MaterialTextView kRowSwipelistDetailDocumentYear) {
    this.rootView = rootView;
    this.kRowSwipelistDetailDocumentCard = kRowSwipelistDetailDocumentCard;
    this.kRowSwipelistDetailDocumentCardSpace = kRowSwipelistDetailDocumentCardSpace;
    this.kRowSwipelistDetailDocumentHexagon = kRowSwipelistDetailDocumentHexagon;
    this.kRowSwipelistDetailDocumentHexagonSpace = kRowSwipelistDetailDocumentHexagonSpace;
    this.kRowSwipelistDetailDocumentImage = kRowSwipelistDetailDocumentImage;
    this.kRowSwipelistDetailDocumentImageSpace = kRowSwipelistDetailDocumentImageSpace;
    this.kRowSwipelistDetailDocumentLineContainer = kRowSwipelistDetailDocumentLineContainer;
    this.kRowSwipelistDetailDocumentTeaser = kRowSwipelistDetailDocumentTeaser;
    this.kRowSwipelistDetailDocumentTitle = kRowSwipelistDetailDocumentTitle;
    this.kRowSwipelistDetailDocumentYear = kRowSwipelistDetailDocumentYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowSwipelistDetailDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params from, so the root's
    // layout attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowSwipelistDetailDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so a non-null parent only supplies
    // layout params and inflate returns the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.k_row_swipelist_detail_document, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Running bind right after inflating makes a layout that lacks a required id fail here rather
    // than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static KRowSwipelistDetailDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its findViewById call, so a null result breaks out while id
    // still names that view. Example: if the card and card space are found but the hexagon is not,
    // control skips the return with id set to R.id.k_row_swipelist_detail_document_hexagon, and
    // the remaining seven lookups never run.
    missingId: {
      id = R.id.k_row_swipelist_detail_document_card;
      LinearLayout kRowSwipelistDetailDocumentCard = rootView.findViewById(id);
      if (kRowSwipelistDetailDocumentCard == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_detail_document_card_space;
      Space kRowSwipelistDetailDocumentCardSpace = rootView.findViewById(id);
      if (kRowSwipelistDetailDocumentCardSpace == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_detail_document_hexagon;
      ImageView kRowSwipelistDetailDocumentHexagon = rootView.findViewById(id);
      if (kRowSwipelistDetailDocumentHexagon == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_detail_document_hexagon_space;
      Space kRowSwipelistDetailDocumentHexagonSpace = rootView.findViewById(id);
      if (kRowSwipelistDetailDocumentHexagonSpace == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_detail_document_image;
      AppCompatImageView kRowSwipelistDetailDocumentImage = rootView.findViewById(id);
      if (kRowSwipelistDetailDocumentImage == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_detail_document_image_space;
      Space kRowSwipelistDetailDocumentImageSpace = rootView.findViewById(id);
      if (kRowSwipelistDetailDocumentImageSpace == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_detail_document_line_container;
      LinearLayout kRowSwipelistDetailDocumentLineContainer = rootView.findViewById(id);
      if (kRowSwipelistDetailDocumentLineContainer == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_detail_document_teaser;
      MaterialTextView kRowSwipelistDetailDocumentTeaser = rootView.findViewById(id);
      if (kRowSwipelistDetailDocumentTeaser == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_detail_document_title;
      MaterialTextView kRowSwipelistDetailDocumentTitle = rootView.findViewById(id);
      if (kRowSwipelistDetailDocumentTitle == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_detail_document_year;
      MaterialTextView kRowSwipelistDetailDocumentYear = rootView.findViewById(id);
      if (kRowSwipelistDetailDocumentYear == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast still throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new KRowSwipelistDetailDocumentBinding((ConstraintLayout) rootView,
          kRowSwipelistDetailDocumentCard, kRowSwipelistDetailDocumentCardSpace,
          kRowSwipelistDetailDocumentHexagon, kRowSwipelistDetailDocumentHexagonSpace,
          kRowSwipelistDetailDocumentImage, kRowSwipelistDetailDocumentImageSpace,
          kRowSwipelistDetailDocumentLineContainer, kRowSwipelistDetailDocumentTeaser,
          kRowSwipelistDetailDocumentTitle, kRowSwipelistDetailDocumentYear);
    }
    // Converts the numeric id into its package:type/entry resource name so the message identifies
    // the view; Resources.getResourceName throws NotFoundException for an id these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, in line with the NonNull contract on the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

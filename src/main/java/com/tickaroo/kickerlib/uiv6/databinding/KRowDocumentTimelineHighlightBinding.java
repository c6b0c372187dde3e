/*
 * Binds the views of the k_row_document_timeline_highlight layout to typed fields so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout, optionally add it to
 * a parent, and hand the root to bind. bind finds each required child by ID, wraps the topic box
 * child in its own KViewKickerLogoTextBoxBinding, and passes everything to the private
 * constructor. A binding therefore exists only once every required view has been found, and
 * because every field is final, its view references never change afterwards.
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

/**
 * Instances come only from bind, because the constructor is private, so a caller never holds a
 * partly filled binding.
 */
public final class KRowDocumentTimelineHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowDocumentHighlightBulletPoint;

  @NonNull
  public final View kRowDocumentHighlightBulletPointLine;

  @NonNull
  public final TextView kRowDocumentHighlightHeader;

  @NonNull
  public final ImageView kRowDocumentHighlightImage;

  /**
   * Filled with rootView itself rather than found by a lookup, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout kRowDocumentHighlightRoot;

  @NonNull
  public final Space kRowDocumentHighlightSpace;

  @NonNull
  public final TextView kRowDocumentHighlightTitle;

  @NonNull
  public final View kRowDocumentHighlightTitleRipple;

  /**
   * Not a raw view: the topic box child is wrapped in its own binding, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final KViewKickerLogoTextBoxBinding kRowDocumentHighlightTopicBox;

  @NonNull
  public final View kRowDocumentHighlightTopicShadow;

  @NonNull
  public final TextView kRowDocumentTopicTeaser;

  @NonNull
  public final TextView kRowDocumentTopicTitle;

  /**
   * Stores the references exactly as given; all existence checks happen in bind before this runs.
   */
  private KRowDocumentTimelineHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kRowDocumentHighlightBulletPoint,
      @NonNull View kRowDocumentHighlightBulletPointLine,
      @NonNull TextView kRowDocumentHighlightHeader, @NonNull ImageView kRowDocumentHighlightImage,
      @NonNull ConstraintLayout kRowDocumentHighlightRoot, @NonNull Space kRowDocumentHighlightSpace,
      @NonNull TextView kRowDocumentHighlightTitle, @NonNull View kRowDocumentHighlightTitleRipple,
      @NonNull KViewKickerLogoTextBoxBinding kRowDocumentHighlightTopicBox,
      @NonNull View kRowDocumentHighlightTopicShadow, @NonNull TextView kRowDocumentTopicTeaser,
      @NonNull TextView kRowDocumentTopicTitle) {
    this.rootView = rootView;
    this.kRowDocumentHighlightBulletPoint = kRowDocumentHighlightBulletPoint;
    this.kRowDocumentHighlightBulletPointLine = kRowDocumentHighlightBulletPointLine;
    this.kRowDocumentHighlightHeader = kRowDocumentHighlightHeader;
    this.kRowDocumentHighlightImage = kRowDocumentHighlightImage;
    this.kRowDocumentHighlightRoot = kRowDocumentHighlightRoot;
    this.kRowDocumentHighlightSpace = kRowDocumentHighlightSpace;
    this.kRowDocumentHighlightTitle = kRowDocumentHighlightTitle;
    this.kRowDocumentHighlightTitleRipple = kRowDocumentHighlightTitleRipple;
    this.kRowDocumentHighlightTopicBox = kRowDocumentHighlightTopicBox;
    this.kRowDocumentHighlightTopicShadow = kRowDocumentHighlightTopicShadow;
    this.kRowDocumentTopicTeaser = kRowDocumentTopicTeaser;
    this.kRowDocumentTopicTitle = kRowDocumentTopicTitle;
  }

  /**
   * Returns the ConstraintLayout stored at construction, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the row's root are not turned into layout
   * params until a caller adds it to a container.
   */
  @NonNull
  public static KRowDocumentTimelineHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDocumentTimelineHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the inflated row; attaching through the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.k_row_document_timeline_highlight, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the casts below fail with ClassCastException otherwise.
   */
  @NonNull
  public static KRowDocumentTimelineHighlightBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and only a full pass
    // reaches the return inside it. Lookups run in source order and the first absent view stops
    // the pass: if the header is absent, id equals R.id.k_row_document_highlight_header at the
    // break and the message names that resource.
    missingId: {
      id = R.id.k_row_document_highlight_bullet_point;
      ImageView kRowDocumentHighlightBulletPoint = rootView.findViewById(id);
      if (kRowDocumentHighlightBulletPoint == null) {
        break missingId;
      }

      id = R.id.k_row_document_highlight_bullet_point_line;
      View kRowDocumentHighlightBulletPointLine = rootView.findViewById(id);
      if (kRowDocumentHighlightBulletPointLine == null) {
        break missingId;
      }

      id = R.id.k_row_document_highlight_header;
      TextView kRowDocumentHighlightHeader = rootView.findViewById(id);
      if (kRowDocumentHighlightHeader == null) {
        break missingId;
      }

      id = R.id.k_row_document_highlight_image;
      ImageView kRowDocumentHighlightImage = rootView.findViewById(id);
      if (kRowDocumentHighlightImage == null) {
        break missingId;
      }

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

      id = R.id.k_row_document_highlight_title_ripple;
      View kRowDocumentHighlightTitleRipple = rootView.findViewById(id);
      if (kRowDocumentHighlightTitleRipple == null) {
        break missingId;
      }

      id = R.id.k_row_document_highlight_topic_box;
      View kRowDocumentHighlightTopicBox = rootView.findViewById(id);
      if (kRowDocumentHighlightTopicBox == null) {
        break missingId;
      }
      // The nested binding's bind runs on the found child before the remaining lookups; any
      // exception it throws leaves this method unchanged.
      KViewKickerLogoTextBoxBinding binding_kRowDocumentHighlightTopicBox = KViewKickerLogoTextBoxBinding.bind(kRowDocumentHighlightTopicBox);

      id = R.id.k_row_document_highlight_topic_shadow;
      View kRowDocumentHighlightTopicShadow = rootView.findViewById(id);
      if (kRowDocumentHighlightTopicShadow == null) {
        break missingId;
      }

      id = R.id.k_row_document_topic_teaser;
      TextView kRowDocumentTopicTeaser = rootView.findViewById(id);
      if (kRowDocumentTopicTeaser == null) {
        break missingId;
      }

      id = R.id.k_row_document_topic_title;
      TextView kRowDocumentTopicTitle = rootView.findViewById(id);
      if (kRowDocumentTopicTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; rootView goes in twice, as the root and
      // as kRowDocumentHighlightRoot.
      return new KRowDocumentTimelineHighlightBinding((ConstraintLayout) rootView,
          kRowDocumentHighlightBulletPoint, kRowDocumentHighlightBulletPointLine,
          kRowDocumentHighlightHeader, kRowDocumentHighlightImage, kRowDocumentHighlightRoot,
          kRowDocumentHighlightSpace, kRowDocumentHighlightTitle, kRowDocumentHighlightTitleRipple,
          binding_kRowDocumentHighlightTopicBox, kRowDocumentHighlightTopicShadow,
          kRowDocumentTopicTeaser, kRowDocumentTopicTitle);
    }
    // Turns the numeric ID that failed into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the sponsor row, a ConstraintLayout root with three AppCompatImageViews for first, second
 * and third image, as typed fields. Either inflate overload creates the views and calls bind,
 * which resolves them by ID in that order and returns a binding only if all three are present;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding class for the k_row_sponsor_row.xml layout file.
 */
public final class KRowSponsorRowBinding implements ViewBinding {

  /**
   * The root view of the layout file.
   */
  private final ConstraintLayout rootView;

  /**
   * The three image fields are public and final, so callers set content on them directly but
   * cannot swap the views after bind.
   */
  public final AppCompatImageView kRowSponsorRowFirstImage;

  public final AppCompatImageView kRowSponsorRowSecondImage;

  public final AppCompatImageView kRowSponsorRowThirdImage;

  private KRowSponsorRowBinding(ConstraintLayout rootView,
      AppCompatImageView kRowSponsorRowFirstImage,
      AppCompatImageView kRowSponsorRowSecondImage,
      AppCompatImageView kRowSponsorRowThirdImage) {
    this.rootView = rootView;
    this.kRowSponsorRowFirstImage = kRowSponsorRowFirstImage;
    this.kRowSponsorRowSecondImage = kRowSponsorRowSecondImage;
    this.kRowSponsorRowThirdImage = kRowSponsorRowThirdImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KRowSponsorRowBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free to be added
    // anywhere later.
    return inflate(inflater, null, false);
  }

  public static KRowSponsorRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_sponsor_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KRowSponsorRowBinding bind(View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.k_row_sponsor_row_first_image;
      AppCompatImageView kRowSponsorRowFirstImage = rootView.findViewById(id);
      if (kRowSponsorRowFirstImage == null) {
        break missingId;
      }

      id = R.id.k_row_sponsor_row_second_image;
      AppCompatImageView kRowSponsorRowSecondImage = rootView.findViewById(id);
      if (kRowSponsorRowSecondImage == null) {
        break missingId;
      }

      id = R.id.k_row_sponsor_row_third_image;
      // Looked up only when the first and second images were found; if the third is missing, id is
      // k_row_sponsor_row_third_image when the throw below runs.
      AppCompatImageView kRowSponsorRowThirdImage = rootView.findViewById(id);
      if (kRowSponsorRowThirdImage == null) {
        break missingId;
      }

      return new KRowSponsorRowBinding((ConstraintLayout) rootView, kRowSponsorRowFirstImage,
          kRowSponsorRowSecondImage, kRowSponsorRowThirdImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the stadium row, a ConstraintLayout root with an icon MaterialTextView and four TextViews
 * for location, sold-out, spectators and title, as typed fields. inflate creates the tree and
 * delegates to bind, which looks up the five views in a fixed order: icon, location, sold out,
 * spectators, title. The first absent one stops the search and its ID is named in the thrown
 * NullPointerException, so later views are not checked; a binding is built only when all five
 * exist.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding class for the k_row_stadium.xml layout file.
 */
public final class KRowStadiumBinding implements ViewBinding {

  /**
   * The root view of the layout file.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialTextView, which is itself a TextView, so the view under this ID must be at
   * least that class.
   */
  public final MaterialTextView kRowStadiumIcon;

  public final TextView kRowStadiumLocation;

  public final TextView kRowStadiumSoldOut;

  public final TextView kRowStadiumSpectators;

  public final TextView kRowStadiumTitle;

  private KRowStadiumBinding(ConstraintLayout rootView, MaterialTextView kRowStadiumIcon,
      TextView kRowStadiumLocation, TextView kRowStadiumSoldOut, TextView kRowStadiumSpectators,
      TextView kRowStadiumTitle) {
    this.rootView = rootView;
    this.kRowStadiumIcon = kRowStadiumIcon;
    this.kRowStadiumLocation = kRowStadiumLocation;
    this.kRowStadiumSoldOut = kRowStadiumSoldOut;
    this.kRowStadiumSpectators = kRowStadiumSpectators;
    this.kRowStadiumTitle = kRowStadiumTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KRowStadiumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it; the view
   * is appended after any existing children.
   */
  public static KRowStadiumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_stadium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KRowStadiumBinding bind(View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.k_row_stadium_icon;
      MaterialTextView kRowStadiumIcon = rootView.findViewById(id);
      if (kRowStadiumIcon == null) {
        break missingId;
      }

      id = R.id.k_row_stadium_location;
      TextView kRowStadiumLocation = rootView.findViewById(id);
      if (kRowStadiumLocation == null) {
        break missingId;
      }

      id = R.id.k_row_stadium_sold_out;
      TextView kRowStadiumSoldOut = rootView.findViewById(id);
      if (kRowStadiumSoldOut == null) {
        break missingId;
      }

      id = R.id.k_row_stadium_spectators;
      TextView kRowStadiumSpectators = rootView.findViewById(id);
      if (kRowStadiumSpectators == null) {
        break missingId;
      }

      id = R.id.k_row_stadium_title;
      TextView kRowStadiumTitle = rootView.findViewById(id);
      if (kRowStadiumTitle == null) {
        break missingId;
      }

      // Every field reaching this constructor is non-null, because each null lookup above breaks
      // out before the return.
      return new KRowStadiumBinding((ConstraintLayout) rootView, kRowStadiumIcon,
          kRowStadiumLocation, kRowStadiumSoldOut, kRowStadiumSpectators, kRowStadiumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

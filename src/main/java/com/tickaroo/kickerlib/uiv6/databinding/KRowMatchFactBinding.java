/*
 * Wraps the k_row_match_fact layout, exposing a title text, home and guest value texts, a divider
 * text and a plain View with the id k_row_match_fact_value_background. bind resolves the five
 * children in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find. Both inflate paths end in
 * bind, so a freshly inflated layout faces the same checks as an existing view.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding for the {@code k_row_match_fact} layout.
 */
public final class KRowMatchFactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowMatchFactTitle;

  /**
   * Typed as View rather than a subclass, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View kRowMatchFactValueBackground;

  @NonNull
  public final TextView kRowMatchFactValueDivider;

  @NonNull
  public final TextView kRowMatchFactValueGuest;

  @NonNull
  public final TextView kRowMatchFactValueHome;

  private KRowMatchFactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowMatchFactTitle, @NonNull View kRowMatchFactValueBackground,
      @NonNull TextView kRowMatchFactValueDivider, @NonNull TextView kRowMatchFactValueGuest,
      @NonNull TextView kRowMatchFactValueHome) {
    this.rootView = rootView;
    this.kRowMatchFactTitle = kRowMatchFactTitle;
    this.kRowMatchFactValueBackground = kRowMatchFactValueBackground;
    this.kRowMatchFactValueDivider = kRowMatchFactValueDivider;
    this.kRowMatchFactValueGuest = kRowMatchFactValueGuest;
    this.kRowMatchFactValueHome = kRowMatchFactValueHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMatchFactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMatchFactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done separately and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.k_row_match_fact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMatchFactBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it still holds the one that failed.
    int id;
    missingId: {
      id = R.id.k_row_match_fact_title;
      TextView kRowMatchFactTitle = rootView.findViewById(id);
      if (kRowMatchFactTitle == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both the title and the background are
      // missing, the message names k_row_match_fact_title because the first break ends the block.
      id = R.id.k_row_match_fact_value_background;
      View kRowMatchFactValueBackground = rootView.findViewById(id);
      if (kRowMatchFactValueBackground == null) {
        break missingId;
      }

      id = R.id.k_row_match_fact_value_divider;
      TextView kRowMatchFactValueDivider = rootView.findViewById(id);
      if (kRowMatchFactValueDivider == null) {
        break missingId;
      }

      id = R.id.k_row_match_fact_value_guest;
      TextView kRowMatchFactValueGuest = rootView.findViewById(id);
      if (kRowMatchFactValueGuest == null) {
        break missingId;
      }

      id = R.id.k_row_match_fact_value_home;
      TextView kRowMatchFactValueHome = rootView.findViewById(id);
      if (kRowMatchFactValueHome == null) {
        break missingId;
      }

      return new KRowMatchFactBinding((ConstraintLayout) rootView, kRowMatchFactTitle,
          kRowMatchFactValueBackground, kRowMatchFactValueDivider, kRowMatchFactValueGuest,
          kRowMatchFactValueHome);
    }
    // Converts the numeric id into its resource name, so the text reads "Missing required view
    // with ID: " followed by a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the drawing overview match row and exposes five views: a text view and logo, a
 * vs text view, and the away team's text view and logo. Both inflate overloads end in bind, which
 * looks up the five ids in a fixed order and casts the root to ConstraintLayout. The constructor
 * is private, so every instance comes from bind and each view field is non-null once a binding
 * exists. If an id is absent, bind throws a NullPointerException naming the first one missing
 * instead of returning.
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

/**
 * Binding for R.layout.k_row_drawing_overview_match.
 */
public final class KRowDrawingOverviewMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowDrawingOverviewMatch;

  @NonNull
  public final ImageView kRowDrawingOverviewMatchLogo;

  @NonNull
  public final TextView kRowDrawingOverviewMatchVs;

  @NonNull
  public final TextView kRowDrawingOverviewMatchAwayteam;

  @NonNull
  public final ImageView kRowDrawingOverviewMatchAwayteamLogo;

  private KRowDrawingOverviewMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView kRowDrawingOverviewMatch, @NonNull ImageView kRowDrawingOverviewMatchLogo, @NonNull TextView kRowDrawingOverviewMatchVs, @NonNull TextView kRowDrawingOverviewMatchAwayteam, @NonNull ImageView kRowDrawingOverviewMatchAwayteamLogo) {
    this.rootView = rootView;
    this.kRowDrawingOverviewMatch = kRowDrawingOverviewMatch;
    this.kRowDrawingOverviewMatchLogo = kRowDrawingOverviewMatchLogo;
    this.kRowDrawingOverviewMatchVs = kRowDrawingOverviewMatchVs;
    this.kRowDrawingOverviewMatchAwayteam = kRowDrawingOverviewMatchAwayteam;
    this.kRowDrawingOverviewMatchAwayteamLogo = kRowDrawingOverviewMatchAwayteamLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent, the inflater has no parent
   * layout params to give the root.
   */
  @NonNull
  public static KRowDrawingOverviewMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDrawingOverviewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so it returns the inflated root rather than
    // the parent. That root is what addView and bind receive.
    View root = inflater.inflate(R.layout.k_row_drawing_overview_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDrawingOverviewMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. When several ids are missing, only the first of them is
      // reported, starting with this one.
      id = R.id.k_row_drawing_overview_match;
      TextView kRowDrawingOverviewMatch = rootView.findViewById(id);
      if (kRowDrawingOverviewMatch == null) {
        break missingId;
      }

      id = R.id.k_row_drawing_overview_match_logo;
      ImageView kRowDrawingOverviewMatchLogo = rootView.findViewById(id);
      if (kRowDrawingOverviewMatchLogo == null) {
        break missingId;
      }

      id = R.id.k_row_drawing_overview_match_vs;
      TextView kRowDrawingOverviewMatchVs = rootView.findViewById(id);
      if (kRowDrawingOverviewMatchVs == null) {
        break missingId;
      }

      id = R.id.k_row_drawing_overview_match_awayteam;
      TextView kRowDrawingOverviewMatchAwayteam = rootView.findViewById(id);
      if (kRowDrawingOverviewMatchAwayteam == null) {
        break missingId;
      }

      id = R.id.k_row_drawing_overview_match_awayteam_logo;
      ImageView kRowDrawingOverviewMatchAwayteamLogo = rootView.findViewById(id);
      if (kRowDrawingOverviewMatchAwayteamLogo == null) {
        break missingId;
      }

      return new KRowDrawingOverviewMatchBinding((ConstraintLayout) rootView, kRowDrawingOverviewMatch, kRowDrawingOverviewMatchLogo, kRowDrawingOverviewMatchVs, kRowDrawingOverviewMatchAwayteam, kRowDrawingOverviewMatchAwayteamLogo);
    }
    // Only reached via break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

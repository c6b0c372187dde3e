/*
 * Binds the k_row_player_stats_match_header layout, a LinearLayout root with two title TextViews,
 * to final fields. inflate inflates the layout unattached, optionally adds it to a parent, and
 * calls bind. bind checks both IDs in order and constructs the binding only if both are found.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowPlayerStatsMatchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kPlayerStatsMatchHeaderGradeTitle;

  @NonNull
  public final TextView kPlayerStatsMatchHeaderOpponentTitle;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private KRowPlayerStatsMatchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kPlayerStatsMatchHeaderGradeTitle,
      @NonNull TextView kPlayerStatsMatchHeaderOpponentTitle) {
    this.rootView = rootView;
    this.kPlayerStatsMatchHeaderGradeTitle = kPlayerStatsMatchHeaderGradeTitle;
    this.kPlayerStatsMatchHeaderOpponentTitle = kPlayerStatsMatchHeaderOpponentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPlayerStatsMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the LayoutParams only; adding separately keeps the layout root as bind's
   * input.
   */
  @NonNull
  public static KRowPlayerStatsMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_player_stats_match_header, parent, false);
    // attachToParent set to true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowPlayerStatsMatchHeaderBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // If the grade title is found but the opponent title is missing, id still holds
    // k_player_stats_match_header_opponent_title when the break reaches the throw.
    missingId: {
      id = R.id.k_player_stats_match_header_grade_title;
      TextView kPlayerStatsMatchHeaderGradeTitle = rootView.findViewById(id);
      if (kPlayerStatsMatchHeaderGradeTitle == null) {
        break missingId;
      }

      id = R.id.k_player_stats_match_header_opponent_title;
      TextView kPlayerStatsMatchHeaderOpponentTitle = rootView.findViewById(id);
      if (kPlayerStatsMatchHeaderOpponentTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root class
      // throws ClassCastException here.
      return new KRowPlayerStatsMatchHeaderBinding((LinearLayout) rootView,
          kPlayerStatsMatchHeaderGradeTitle, kPlayerStatsMatchHeaderOpponentTitle);
    }
    // Resolves the failing integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

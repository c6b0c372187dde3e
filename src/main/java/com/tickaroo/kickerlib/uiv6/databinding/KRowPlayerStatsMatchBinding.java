/*
 * Binds the k_row_player_stats_match layout, a ConstraintLayout root with six TextViews and five
 * ImageViews for one match line, to final fields. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and pass the root to bind. bind checks each child ID
 * in order and builds the binding only when all are found; otherwise it throws with the missing
 * ID's name. The root is exposed twice, as getRoot and as the constraintLayout field, and both
 * refer to the same object.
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

public final class KRowPlayerStatsMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as an ImageView, so the view under this ID must be an ImageView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView kPlayerStatsMatchGoalsIcon;

  @NonNull
  public final TextView kPlayerStatsMatchGrade;

  @NonNull
  public final TextView kPlayerStatsMatchHomeAway;

  @NonNull
  public final TextView kPlayerStatsMatchNotPlayedReason;

  @NonNull
  public final TextView kPlayerStatsMatchOpponent;

  @NonNull
  public final ImageView kPlayerStatsMatchOpponentIcon;

  @NonNull
  public final ImageView kPlayerStatsMatchRedIcon;

  @NonNull
  public final TextView kPlayerStatsMatchResult;

  @NonNull
  public final ImageView kPlayerStatsMatchSubIcon;

  @NonNull
  public final TextView kPlayerStatsMatchSubMinute;

  @NonNull
  public final ImageView kPlayerStatsMatchYellowIcon;

  /**
   * Stores references only; rootView and constraintLayout arrive as the same instance from bind.
   */
  private KRowPlayerStatsMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView kPlayerStatsMatchGoalsIcon,
      @NonNull TextView kPlayerStatsMatchGrade, @NonNull TextView kPlayerStatsMatchHomeAway,
      @NonNull TextView kPlayerStatsMatchNotPlayedReason,
      @NonNull TextView kPlayerStatsMatchOpponent,
      @NonNull ImageView kPlayerStatsMatchOpponentIcon, @NonNull ImageView kPlayerStatsMatchRedIcon,
      @NonNull TextView kPlayerStatsMatchResult, @NonNull ImageView kPlayerStatsMatchSubIcon,
      @NonNull TextView kPlayerStatsMatchSubMinute,
      @NonNull ImageView kPlayerStatsMatchYellowIcon) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.kPlayerStatsMatchGoalsIcon = kPlayerStatsMatchGoalsIcon;
    this.kPlayerStatsMatchGrade = kPlayerStatsMatchGrade;
    this.kPlayerStatsMatchHomeAway = kPlayerStatsMatchHomeAway;
    this.kPlayerStatsMatchNotPlayedReason = kPlayerStatsMatchNotPlayedReason;
    this.kPlayerStatsMatchOpponent = kPlayerStatsMatchOpponent;
    this.kPlayerStatsMatchOpponentIcon = kPlayerStatsMatchOpponentIcon;
    this.kPlayerStatsMatchRedIcon = kPlayerStatsMatchRedIcon;
    this.kPlayerStatsMatchResult = kPlayerStatsMatchResult;
    this.kPlayerStatsMatchSubIcon = kPlayerStatsMatchSubIcon;
    this.kPlayerStatsMatchSubMinute = kPlayerStatsMatchSubMinute;
    this.kPlayerStatsMatchYellowIcon = kPlayerStatsMatchYellowIcon;
  }

  /**
   * Returns the same reference as the constraintLayout field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPlayerStatsMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; adding the view separately keeps the
   * layout root, not the parent, as the view passed to bind.
   */
  @NonNull
  public static KRowPlayerStatsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_player_stats_match, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another class throws
   * ClassCastException before any child ID is checked.
   */
  @NonNull
  public static KRowPlayerStatsMatchBinding bind(@NonNull View rootView) {
    // The root layout doubles as the constraintLayout field.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the ID that failed. For example, if k_player_stats_match_red_icon is
    // missing, six lookups succeed, the seventh breaks, and the message names red_icon without
    // searching the last four IDs.
    missingId: {
      id = R.id.k_player_stats_match_goals_icon;
      ImageView kPlayerStatsMatchGoalsIcon = rootView.findViewById(id);
      if (kPlayerStatsMatchGoalsIcon == null) {
        break missingId;
      }

      id = R.id.k_player_stats_match_grade;
      // The generic findViewById result is cast on assignment, so a non-TextView under this ID
      // throws ClassCastException.
      TextView kPlayerStatsMatchGrade = rootView.findViewById(id);
      if (kPlayerStatsMatchGrade == null) {
        break missingId;
      }

      id = R.id.k_player_stats_match_home_away;
      TextView kPlayerStatsMatchHomeAway = rootView.findViewById(id);
      if (kPlayerStatsMatchHomeAway == null) {
        break missingId;
      }

      id = R.id.k_player_stats_match_not_played_reason;
      TextView kPlayerStatsMatchNotPlayedReason = rootView.findViewById(id);
      if (kPlayerStatsMatchNotPlayedReason == null) {
        break missingId;
      }

      id = R.id.k_player_stats_match_opponent;
      TextView kPlayerStatsMatchOpponent = rootView.findViewById(id);
      if (kPlayerStatsMatchOpponent == null) {
        break missingId;
      }

      id = R.id.k_player_stats_match_opponent_icon;
      ImageView kPlayerStatsMatchOpponentIcon = rootView.findViewById(id);
      if (kPlayerStatsMatchOpponentIcon == null) {
        break missingId;
      }

      id = R.id.k_player_stats_match_red_icon;
      ImageView kPlayerStatsMatchRedIcon = rootView.findViewById(id);
      if (kPlayerStatsMatchRedIcon == null) {
        break missingId;
      }

      id = R.id.k_player_stats_match_result;
      TextView kPlayerStatsMatchResult = rootView.findViewById(id);
      if (kPlayerStatsMatchResult == null) {
        break missingId;
      }

      id = R.id.k_player_stats_match_sub_icon;
      ImageView kPlayerStatsMatchSubIcon = rootView.findViewById(id);
      if (kPlayerStatsMatchSubIcon == null) {
        break missingId;
      }

      id = R.id.k_player_stats_match_sub_minute;
      TextView kPlayerStatsMatchSubMinute = rootView.findViewById(id);
      if (kPlayerStatsMatchSubMinute == null) {
        break missingId;
      }

      id = R.id.k_player_stats_match_yellow_icon;
      ImageView kPlayerStatsMatchYellowIcon = rootView.findViewById(id);
      if (kPlayerStatsMatchYellowIcon == null) {
        break missingId;
      }

      // The root is cast again here and passed together with the earlier cast, so both fields hold
      // one object.
      return new KRowPlayerStatsMatchBinding((ConstraintLayout)rootView, constraintLayout,
          kPlayerStatsMatchGoalsIcon, kPlayerStatsMatchGrade, kPlayerStatsMatchHomeAway,
          kPlayerStatsMatchNotPlayedReason, kPlayerStatsMatchOpponent, kPlayerStatsMatchOpponentIcon,
          kPlayerStatsMatchRedIcon, kPlayerStatsMatchResult, kPlayerStatsMatchSubIcon,
          kPlayerStatsMatchSubMinute, kPlayerStatsMatchYellowIcon);
    }
    // Only reachable through a break; the integer ID is resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

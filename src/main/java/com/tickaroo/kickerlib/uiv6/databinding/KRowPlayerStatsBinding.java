/*
 * Binds the k_row_player_stats layout to typed final fields: a ConstraintLayout root, twenty-two
 * TextViews and two plain Views for a player's statistics block. Either inflate overload inflates
 * the layout without attaching it, optionally adds it to a parent, and hands the root to bind.
 * bind can also be called on a view that is already inflated. bind looks up every child ID in a
 * fixed order and calls the private constructor only when all are present, so a binding either has
 * every reference set or is never created. The fields are assigned once and share the root's view
 * tree, with no other state.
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
 * Instances come only from bind, so every field refers into the same tree that getRoot returns.
 */
public final class KRowPlayerStatsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the passed view to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.k_player_statas_outs_title, spelled exactly as that ID and looked up first in
   * bind.
   */
  @NonNull
  public final TextView kPlayerStatasOutsTitle;

  @NonNull
  public final TextView kPlayerStatsAssists;

  @NonNull
  public final TextView kPlayerStatsAssistsTitle;

  @NonNull
  public final TextView kPlayerStatsButtonShowMore;

  @NonNull
  public final TextView kPlayerStatsCardsRed;

  @NonNull
  public final TextView kPlayerStatsCardsTitle;

  @NonNull
  public final TextView kPlayerStatsCardsYellow;

  @NonNull
  public final TextView kPlayerStatsCardsYellowRed;

  /**
   * Typed as plain View, so any view class under this ID passes bind, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View kPlayerStatsDivider;

  @NonNull
  public final TextView kPlayerStatsGoals;

  @NonNull
  public final TextView kPlayerStatsGoalsTitle;

  @NonNull
  public final TextView kPlayerStatsGrade;

  /**
   * Also typed as plain View, like the divider, so bind accepts any view class for this ID.
   */
  @NonNull
  public final View kPlayerStatsGradeAvgIcon;

  @NonNull
  public final TextView kPlayerStatsGradeSubtitle;

  @NonNull
  public final TextView kPlayerStatsGradeTitle;

  @NonNull
  public final TextView kPlayerStatsHeader;

  @NonNull
  public final TextView kPlayerStatsIns;

  @NonNull
  public final TextView kPlayerStatsInsTitle;

  @NonNull
  public final TextView kPlayerStatsOuts;

  @NonNull
  public final TextView kPlayerStatsPenalties;

  @NonNull
  public final TextView kPlayerStatsPenaltiesTitle;

  @NonNull
  public final TextView kPlayerStatsScoring;

  @NonNull
  public final TextView kPlayerStatsScoringTitle;

  @NonNull
  public final TextView kPlayerStatsTitle;

  /**
   * Only stores references; bind does all lookups and null checks first, and the arguments follow
   * the same order as the field declarations.
   */
  private KRowPlayerStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kPlayerStatasOutsTitle, @NonNull TextView kPlayerStatsAssists,
      @NonNull TextView kPlayerStatsAssistsTitle, @NonNull TextView kPlayerStatsButtonShowMore,
      @NonNull TextView kPlayerStatsCardsRed, @NonNull TextView kPlayerStatsCardsTitle,
      @NonNull TextView kPlayerStatsCardsYellow, @NonNull TextView kPlayerStatsCardsYellowRed,
      @NonNull View kPlayerStatsDivider, @NonNull TextView kPlayerStatsGoals,
      @NonNull TextView kPlayerStatsGoalsTitle, @NonNull TextView kPlayerStatsGrade,
      @NonNull View kPlayerStatsGradeAvgIcon, @NonNull TextView kPlayerStatsGradeSubtitle,
      @NonNull TextView kPlayerStatsGradeTitle, @NonNull TextView kPlayerStatsHeader,
      @NonNull TextView kPlayerStatsIns, @NonNull TextView kPlayerStatsInsTitle,
      @NonNull TextView kPlayerStatsOuts, @NonNull TextView kPlayerStatsPenalties,
      @NonNull TextView kPlayerStatsPenaltiesTitle, @NonNull TextView kPlayerStatsScoring,
      @NonNull TextView kPlayerStatsScoringTitle, @NonNull TextView kPlayerStatsTitle) {
    this.rootView = rootView;
    this.kPlayerStatasOutsTitle = kPlayerStatasOutsTitle;
    this.kPlayerStatsAssists = kPlayerStatsAssists;
    this.kPlayerStatsAssistsTitle = kPlayerStatsAssistsTitle;
    this.kPlayerStatsButtonShowMore = kPlayerStatsButtonShowMore;
    this.kPlayerStatsCardsRed = kPlayerStatsCardsRed;
    this.kPlayerStatsCardsTitle = kPlayerStatsCardsTitle;
    this.kPlayerStatsCardsYellow = kPlayerStatsCardsYellow;
    this.kPlayerStatsCardsYellowRed = kPlayerStatsCardsYellowRed;
    this.kPlayerStatsDivider = kPlayerStatsDivider;
    this.kPlayerStatsGoals = kPlayerStatsGoals;
    this.kPlayerStatsGoalsTitle = kPlayerStatsGoalsTitle;
    this.kPlayerStatsGrade = kPlayerStatsGrade;
    this.kPlayerStatsGradeAvgIcon = kPlayerStatsGradeAvgIcon;
    this.kPlayerStatsGradeSubtitle = kPlayerStatsGradeSubtitle;
    this.kPlayerStatsGradeTitle = kPlayerStatsGradeTitle;
    this.kPlayerStatsHeader = kPlayerStatsHeader;
    this.kPlayerStatsIns = kPlayerStatsIns;
    this.kPlayerStatsInsTitle = kPlayerStatsInsTitle;
    this.kPlayerStatsOuts = kPlayerStatsOuts;
    this.kPlayerStatsPenalties = kPlayerStatsPenalties;
    this.kPlayerStatsPenaltiesTitle = kPlayerStatsPenaltiesTitle;
    this.kPlayerStatsScoring = kPlayerStatsScoring;
    this.kPlayerStatsScoringTitle = kPlayerStatsScoringTitle;
    this.kPlayerStatsTitle = kPlayerStatsTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from,
   * and nothing is attached.
   */
  @NonNull
  public static KRowPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build fitting LayoutParams; attaching is
   * done separately because inflating with attach set to true would return the parent, and bind
   * needs the layout's own root.
   */
  @NonNull
  public static KRowPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_player_stats, parent, false);
    // attachToParent set to true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowPlayerStatsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, which skips the return. For example, if k_player_stats_goals is absent, the first
    // nine lookups succeed, the tenth breaks, the throw below names that ID, and the later views
    // are never searched.
    missingId: {
      id = R.id.k_player_statas_outs_title;
      // findViewById is generic, so assigning its result to a TextView casts it; a view of another
      // class under this ID throws ClassCastException instead of reaching the null check.
      TextView kPlayerStatasOutsTitle = rootView.findViewById(id);
      if (kPlayerStatasOutsTitle == null) {
        break missingId;
      }

      id = R.id.k_player_stats_assists;
      TextView kPlayerStatsAssists = rootView.findViewById(id);
      if (kPlayerStatsAssists == null) {
        break missingId;
      }

      id = R.id.k_player_stats_assists_title;
      TextView kPlayerStatsAssistsTitle = rootView.findViewById(id);
      if (kPlayerStatsAssistsTitle == null) {
        break missingId;
      }

      id = R.id.k_player_stats_button_show_more;
      TextView kPlayerStatsButtonShowMore = rootView.findViewById(id);
      if (kPlayerStatsButtonShowMore == null) {
        break missingId;
      }

      id = R.id.k_player_stats_cards_red;
      TextView kPlayerStatsCardsRed = rootView.findViewById(id);
      if (kPlayerStatsCardsRed == null) {
        break missingId;
      }

      id = R.id.k_player_stats_cards_title;
      TextView kPlayerStatsCardsTitle = rootView.findViewById(id);
      if (kPlayerStatsCardsTitle == null) {
        break missingId;
      }

      id = R.id.k_player_stats_cards_yellow;
      TextView kPlayerStatsCardsYellow = rootView.findViewById(id);
      if (kPlayerStatsCardsYellow == null) {
        break missingId;
      }

      id = R.id.k_player_stats_cards_yellow_red;
      TextView kPlayerStatsCardsYellowRed = rootView.findViewById(id);
      if (kPlayerStatsCardsYellowRed == null) {
        break missingId;
      }

      id = R.id.k_player_stats_divider;
      View kPlayerStatsDivider = rootView.findViewById(id);
      if (kPlayerStatsDivider == null) {
        break missingId;
      }

      id = R.id.k_player_stats_goals;
      TextView kPlayerStatsGoals = rootView.findViewById(id);
      if (kPlayerStatsGoals == null) {
        break missingId;
      }

      id = R.id.k_player_stats_goals_title;
      TextView kPlayerStatsGoalsTitle = rootView.findViewById(id);
      if (kPlayerStatsGoalsTitle == null) {
        break missingId;
      }

      id = R.id.k_player_stats_grade;
      TextView kPlayerStatsGrade = rootView.findViewById(id);
      if (kPlayerStatsGrade == null) {
        break missingId;
      }

      id = R.id.k_player_stats_grade_avg_icon;
      View kPlayerStatsGradeAvgIcon = rootView.findViewById(id);
      if (kPlayerStatsGradeAvgIcon == null) {
        break missingId;
      }

      id = R.id.k_player_stats_grade_subtitle;
      TextView kPlayerStatsGradeSubtitle = rootView.findViewById(id);
      if (kPlayerStatsGradeSubtitle == null) {
        break missingId;
      }

      id = R.id.k_player_stats_grade_title;
      TextView kPlayerStatsGradeTitle = rootView.findViewById(id);
      if (kPlayerStatsGradeTitle == null) {
        break missingId;
      }

      id = R.id.k_player_stats_header;
      TextView kPlayerStatsHeader = rootView.findViewById(id);
      if (kPlayerStatsHeader == null) {
        break missingId;
      }

      id = R.id.k_player_stats_ins;
      TextView kPlayerStatsIns = rootView.findViewById(id);
      if (kPlayerStatsIns == null) {
        break missingId;
      }

      id = R.id.k_player_stats_ins_title;
      TextView kPlayerStatsInsTitle = rootView.findViewById(id);
      if (kPlayerStatsInsTitle == null) {
        break missingId;
      }

      id = R.id.k_player_stats_outs;
      TextView kPlayerStatsOuts = rootView.findViewById(id);
      if (kPlayerStatsOuts == null) {
        break missingId;
      }

      id = R.id.k_player_stats_penalties;
      TextView kPlayerStatsPenalties = rootView.findViewById(id);
      if (kPlayerStatsPenalties == null) {
        break missingId;
      }

      id = R.id.k_player_stats_penalties_title;
      TextView kPlayerStatsPenaltiesTitle = rootView.findViewById(id);
      if (kPlayerStatsPenaltiesTitle == null) {
        break missingId;
      }

      id = R.id.k_player_stats_scoring;
      TextView kPlayerStatsScoring = rootView.findViewById(id);
      if (kPlayerStatsScoring == null) {
        break missingId;
      }

      id = R.id.k_player_stats_scoring_title;
      TextView kPlayerStatsScoringTitle = rootView.findViewById(id);
      if (kPlayerStatsScoringTitle == null) {
        break missingId;
      }

      id = R.id.k_player_stats_title;
      TextView kPlayerStatsTitle = rootView.findViewById(id);
      if (kPlayerStatsTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-ID message.
      return new KRowPlayerStatsBinding((ConstraintLayout)rootView, kPlayerStatasOutsTitle,
          kPlayerStatsAssists, kPlayerStatsAssistsTitle, kPlayerStatsButtonShowMore,
          kPlayerStatsCardsRed, kPlayerStatsCardsTitle, kPlayerStatsCardsYellow,
          kPlayerStatsCardsYellowRed, kPlayerStatsDivider, kPlayerStatsGoals, kPlayerStatsGoalsTitle,
          kPlayerStatsGrade, kPlayerStatsGradeAvgIcon, kPlayerStatsGradeSubtitle,
          kPlayerStatsGradeTitle, kPlayerStatsHeader, kPlayerStatsIns, kPlayerStatsInsTitle,
          kPlayerStatsOuts, kPlayerStatsPenalties, kPlayerStatsPenaltiesTitle, kPlayerStatsScoring,
          kPlayerStatsScoringTitle, kPlayerStatsTitle);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated score-row layout and exposes sixteen of its child views (text views, dividers
 * and ConstraintLayout groups) as final fields, so callers can fill the row without looking views
 * up themselves. Control always ends in bind: both inflate overloads create the view tree and then
 * pass its root to bind. bind finds each child by its resource ID in a fixed order and hands them
 * all to the private constructor. If any child is absent, or the root is not a ConstraintLayout,
 * no binding is created and an exception is thrown instead.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Immutable holder: every field is assigned once in the constructor, and instances come only from
 * the static factories below.
 */
public final class KRowTippGlobalScoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires and
   * which is narrowed here to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kTippGlobalscoreCompletePoints;

  @NonNull
  public final View kTippGlobalscoreCompletePointsDivider;

  /**
   * A ConstraintLayout Group refers to other views in the layout, so setting its visibility shows
   * or hides all of them together rather than one by one.
   */
  @NonNull
  public final Group kTippGlobalscoreCompletePointsGroup;

  @NonNull
  public final TextView kTippGlobalscoreCompletePointsLabel;

  @NonNull
  public final TextView kTippGlobalscoreCompleteRank;

  @NonNull
  public final Group kTippGlobalscoreCompleteRankGroup;

  @NonNull
  public final TextView kTippGlobalscoreCompleteRankLabel;

  @NonNull
  public final TextView kTippGlobalscoreGamedayLabel;

  @NonNull
  public final TextView kTippGlobalscoreGamedayPoints;

  @NonNull
  public final TextView kTippGlobalscoreGamedayRank;

  @NonNull
  public final View kTippGlobalscoreGamedayRankDivider;

  @NonNull
  public final Group kTippGlobalscoreGamedayRankGroup;

  @NonNull
  public final TextView kTippGlobalscoreLive;

  @NonNull
  public final TextView kTippGlobalscorePoints;

  @NonNull
  public final TextView kTippGlobalscoreSubtitle;

  @NonNull
  public final TextView kTippGlobalscoreTitle;

  /**
   * Private so that bind is the only way in, which ensures no field is ever null once an instance
   * exists.
   */
  private KRowTippGlobalScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kTippGlobalscoreCompletePoints,
      @NonNull View kTippGlobalscoreCompletePointsDivider,
      @NonNull Group kTippGlobalscoreCompletePointsGroup,
      @NonNull TextView kTippGlobalscoreCompletePointsLabel,
      @NonNull TextView kTippGlobalscoreCompleteRank,
      @NonNull Group kTippGlobalscoreCompleteRankGroup,
      @NonNull TextView kTippGlobalscoreCompleteRankLabel,
      @NonNull TextView kTippGlobalscoreGamedayLabel,
      @NonNull TextView kTippGlobalscoreGamedayPoints,
      @NonNull TextView kTippGlobalscoreGamedayRank,
      @NonNull View kTippGlobalscoreGamedayRankDivider,
      @NonNull Group kTippGlobalscoreGamedayRankGroup, @NonNull TextView kTippGlobalscoreLive,
      @NonNull TextView kTippGlobalscorePoints, @NonNull TextView kTippGlobalscoreSubtitle,
      @NonNull TextView kTippGlobalscoreTitle) {
    this.rootView = rootView;
    this.kTippGlobalscoreCompletePoints = kTippGlobalscoreCompletePoints;
    this.kTippGlobalscoreCompletePointsDivider = kTippGlobalscoreCompletePointsDivider;
    this.kTippGlobalscoreCompletePointsGroup = kTippGlobalscoreCompletePointsGroup;
    this.kTippGlobalscoreCompletePointsLabel = kTippGlobalscoreCompletePointsLabel;
    this.kTippGlobalscoreCompleteRank = kTippGlobalscoreCompleteRank;
    this.kTippGlobalscoreCompleteRankGroup = kTippGlobalscoreCompleteRankGroup;
    this.kTippGlobalscoreCompleteRankLabel = kTippGlobalscoreCompleteRankLabel;
    this.kTippGlobalscoreGamedayLabel = kTippGlobalscoreGamedayLabel;
    this.kTippGlobalscoreGamedayPoints = kTippGlobalscoreGamedayPoints;
    this.kTippGlobalscoreGamedayRank = kTippGlobalscoreGamedayRank;
    this.kTippGlobalscoreGamedayRankDivider = kTippGlobalscoreGamedayRankDivider;
    this.kTippGlobalscoreGamedayRankGroup = kTippGlobalscoreGamedayRankGroup;
    this.kTippGlobalscoreLive = kTippGlobalscoreLive;
    this.kTippGlobalscorePoints = kTippGlobalscorePoints;
    this.kTippGlobalscoreSubtitle = kTippGlobalscoreSubtitle;
    this.kTippGlobalscoreTitle = kTippGlobalscoreTitle;
  }

  /**
   * Returns the same root that bind received, so a caller can attach it to a parent or hand it to
   * an Activity or adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the row keeps no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static KRowTippGlobalScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTippGlobalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned root is the row itself and not
    // the parent. Passing the parent still lets LayoutInflater build layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.k_row_tipp_global_score, parent, false);
    // Attaching is done here by hand after inflation, so the same root value goes on to bind
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation is left entirely to bind, so the inflate and bind paths fail in the same way.
    return bind(root);
  }

  @NonNull
  public static KRowTippGlobalScoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block serves as a single exit for failure: any break skips the return and falls
    // through to the exception below.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      // For example, if only the title view is missing, id equals R.id.k_tipp_globalscore_title at
      // the throw.
      id = R.id.k_tipp_globalscore_complete_points;
      TextView kTippGlobalscoreCompletePoints = rootView.findViewById(id);
      if (kTippGlobalscoreCompletePoints == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_complete_points_divider;
      View kTippGlobalscoreCompletePointsDivider = rootView.findViewById(id);
      if (kTippGlobalscoreCompletePointsDivider == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_complete_points_group;
      Group kTippGlobalscoreCompletePointsGroup = rootView.findViewById(id);
      if (kTippGlobalscoreCompletePointsGroup == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_complete_points_label;
      TextView kTippGlobalscoreCompletePointsLabel = rootView.findViewById(id);
      if (kTippGlobalscoreCompletePointsLabel == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_complete_rank;
      TextView kTippGlobalscoreCompleteRank = rootView.findViewById(id);
      if (kTippGlobalscoreCompleteRank == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_complete_rank_group;
      Group kTippGlobalscoreCompleteRankGroup = rootView.findViewById(id);
      if (kTippGlobalscoreCompleteRankGroup == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_complete_rank_label;
      TextView kTippGlobalscoreCompleteRankLabel = rootView.findViewById(id);
      if (kTippGlobalscoreCompleteRankLabel == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_gameday_label;
      TextView kTippGlobalscoreGamedayLabel = rootView.findViewById(id);
      if (kTippGlobalscoreGamedayLabel == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_gameday_points;
      TextView kTippGlobalscoreGamedayPoints = rootView.findViewById(id);
      if (kTippGlobalscoreGamedayPoints == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_gameday_rank;
      TextView kTippGlobalscoreGamedayRank = rootView.findViewById(id);
      if (kTippGlobalscoreGamedayRank == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_gameday_rank_divider;
      View kTippGlobalscoreGamedayRankDivider = rootView.findViewById(id);
      if (kTippGlobalscoreGamedayRankDivider == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_gameday_rank_group;
      Group kTippGlobalscoreGamedayRankGroup = rootView.findViewById(id);
      if (kTippGlobalscoreGamedayRankGroup == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_live;
      TextView kTippGlobalscoreLive = rootView.findViewById(id);
      if (kTippGlobalscoreLive == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_points;
      TextView kTippGlobalscorePoints = rootView.findViewById(id);
      if (kTippGlobalscorePoints == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_subtitle;
      TextView kTippGlobalscoreSubtitle = rootView.findViewById(id);
      if (kTippGlobalscoreSubtitle == null) {
        break missingId;
      }

      id = R.id.k_tipp_globalscore_title;
      TextView kTippGlobalscoreTitle = rootView.findViewById(id);
      if (kTippGlobalscoreTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout, even when every child was found.
      return new KRowTippGlobalScoreBinding((ConstraintLayout) rootView,
          kTippGlobalscoreCompletePoints, kTippGlobalscoreCompletePointsDivider,
          kTippGlobalscoreCompletePointsGroup, kTippGlobalscoreCompletePointsLabel,
          kTippGlobalscoreCompleteRank, kTippGlobalscoreCompleteRankGroup,
          kTippGlobalscoreCompleteRankLabel, kTippGlobalscoreGamedayLabel,
          kTippGlobalscoreGamedayPoints, kTippGlobalscoreGamedayRank,
          kTippGlobalscoreGamedayRankDivider, kTippGlobalscoreGamedayRankGroup,
          kTippGlobalscoreLive, kTippGlobalscorePoints, kTippGlobalscoreSubtitle,
          kTippGlobalscoreTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, which makes
    // the error message useful.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, not an IllegalStateException, so any caller that
    // catches failures from bind has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the child views of the row_balance_single_league_stats layout, so a
 * single-league balance row can be filled without repeated view lookups. Both inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind looks up each of the
 * twenty-one required ids under that root in a fixed order. It builds the holder only when every
 * id is found, and it throws a NullPointerException naming the first missing resource otherwise.
 * Every field is final and set once in the private constructor, so a holder stays tied to the
 * single view tree it was bound to.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowBalanceSingleLeagueStatsBinding implements ViewBinding {
  /**
   * Root of the bound row, returned by getRoot. bind casts whatever view it is given to
   * ConstraintLayout, so binding a view whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceGames;

  @NonNull
  public final TextView draw;

  @NonNull
  public final TextView games;

  @NonNull
  public final View gamesDrawBar;

  @NonNull
  public final TextView gamesDrawTxt;

  @NonNull
  public final View gamesLostBar;

  @NonNull
  public final TextView gamesLostTxt;

  @NonNull
  public final View gamesWonBar;

  @NonNull
  public final TextView gamesWonTxt;

  @NonNull
  public final TextView goals;

  @NonNull
  public final TextView goalsAgainst;

  @NonNull
  public final View goalsAgainstBar;

  @NonNull
  public final TextView goalsDivider;

  @NonNull
  public final TextView goalsFor;

  @NonNull
  public final View goalsForBar;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together. The
   * layout decides which views those are, not this class.
   */
  @NonNull
  public final Group groupBalanceGoals;

  @NonNull
  public final Group groupBalanceHeadline;

  @NonNull
  public final TextView leagueGoals;

  @NonNull
  public final TextView lost;

  /**
   * A Guideline only anchors constraints and draws nothing. Through this field its position can be
   * read or moved at runtime.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView won;

  /**
   * Private, so instances come only from bind, which passes a non-null view found under rootView
   * for every argument.
   */
  private RowBalanceSingleLeagueStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceGames, @NonNull TextView draw, @NonNull TextView games,
      @NonNull View gamesDrawBar, @NonNull TextView gamesDrawTxt, @NonNull View gamesLostBar,
      @NonNull TextView gamesLostTxt, @NonNull View gamesWonBar, @NonNull TextView gamesWonTxt,
      @NonNull TextView goals, @NonNull TextView goalsAgainst, @NonNull View goalsAgainstBar,
      @NonNull TextView goalsDivider, @NonNull TextView goalsFor, @NonNull View goalsForBar,
      @NonNull Group groupBalanceGoals, @NonNull Group groupBalanceHeadline,
      @NonNull TextView leagueGoals, @NonNull TextView lost, @NonNull Guideline middle,
      @NonNull TextView won) {
    this.rootView = rootView;
    this.balanceGames = balanceGames;
    this.draw = draw;
    this.games = games;
    this.gamesDrawBar = gamesDrawBar;
    this.gamesDrawTxt = gamesDrawTxt;
    this.gamesLostBar = gamesLostBar;
    this.gamesLostTxt = gamesLostTxt;
    this.gamesWonBar = gamesWonBar;
    this.gamesWonTxt = gamesWonTxt;
    this.goals = goals;
    this.goalsAgainst = goalsAgainst;
    this.goalsAgainstBar = goalsAgainstBar;
    this.goalsDivider = goalsDivider;
    this.goalsFor = goalsFor;
    this.goalsForBar = goalsForBar;
    this.groupBalanceGoals = groupBalanceGoals;
    this.groupBalanceHeadline = groupBalanceHeadline;
    this.leagueGoals = leagueGoals;
    this.lost = lost;
    this.middle = middle;
    this.won = won;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the XML root's layout_* attributes, so they are
   * dropped and the returned root is detached.
   */
  @NonNull
  public static RowBalanceSingleLeagueStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBalanceSingleLeagueStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches explicitly below, so parent only supplies
    // layout params. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_balance_single_league_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as a recycled row. Children are
   * searched in rootView's subtree, and rootView itself becomes the root.
   */
  @NonNull
  public static RowBalanceSingleLeagueStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break the id variable holds exactly
    // the id that failed. For example, if balanceGames and draw are found but games is not, id
    // equals R.id.games and the remaining eighteen lookups are skipped.
    missingId: {
      id = R.id.balance_games;
      TextView balanceGames = rootView.findViewById(id);
      if (balanceGames == null) {
        break missingId;
      }

      id = R.id.draw;
      TextView draw = rootView.findViewById(id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.games;
      TextView games = rootView.findViewById(id);
      if (games == null) {
        break missingId;
      }

      id = R.id.games_draw_bar;
      View gamesDrawBar = rootView.findViewById(id);
      if (gamesDrawBar == null) {
        break missingId;
      }

      id = R.id.games_draw_txt;
      TextView gamesDrawTxt = rootView.findViewById(id);
      if (gamesDrawTxt == null) {
        break missingId;
      }

      id = R.id.games_lost_bar;
      View gamesLostBar = rootView.findViewById(id);
      if (gamesLostBar == null) {
        break missingId;
      }

      id = R.id.games_lost_txt;
      TextView gamesLostTxt = rootView.findViewById(id);
      if (gamesLostTxt == null) {
        break missingId;
      }

      id = R.id.games_won_bar;
      View gamesWonBar = rootView.findViewById(id);
      if (gamesWonBar == null) {
        break missingId;
      }

      id = R.id.games_won_txt;
      TextView gamesWonTxt = rootView.findViewById(id);
      if (gamesWonTxt == null) {
        break missingId;
      }

      id = R.id.goals;
      TextView goals = rootView.findViewById(id);
      if (goals == null) {
        break missingId;
      }

      id = R.id.goals_against;
      TextView goalsAgainst = rootView.findViewById(id);
      if (goalsAgainst == null) {
        break missingId;
      }

      id = R.id.goals_against_bar;
      View goalsAgainstBar = rootView.findViewById(id);
      if (goalsAgainstBar == null) {
        break missingId;
      }

      id = R.id.goals_divider;
      TextView goalsDivider = rootView.findViewById(id);
      if (goalsDivider == null) {
        break missingId;
      }

      id = R.id.goals_for;
      TextView goalsFor = rootView.findViewById(id);
      if (goalsFor == null) {
        break missingId;
      }

      id = R.id.goals_for_bar;
      View goalsForBar = rootView.findViewById(id);
      if (goalsForBar == null) {
        break missingId;
      }

      id = R.id.group_balance_goals;
      Group groupBalanceGoals = rootView.findViewById(id);
      if (groupBalanceGoals == null) {
        break missingId;
      }

      id = R.id.group_balance_headline;
      Group groupBalanceHeadline = rootView.findViewById(id);
      if (groupBalanceHeadline == null) {
        break missingId;
      }

      id = R.id.league_goals;
      TextView leagueGoals = rootView.findViewById(id);
      if (leagueGoals == null) {
        break missingId;
      }

      id = R.id.lost;
      TextView lost = rootView.findViewById(id);
      if (lost == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.won;
      TextView won = rootView.findViewById(id);
      if (won == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have returned a view.
      return new RowBalanceSingleLeagueStatsBinding((ConstraintLayout) rootView, balanceGames,
          draw, games, gamesDrawBar, gamesDrawTxt, gamesLostBar, gamesLostTxt, gamesWonBar,
          gamesWonTxt, goals, goalsAgainst, goalsAgainstBar, goalsDivider, goalsFor, goalsForBar,
          groupBalanceGoals, groupBalanceHeadline, leagueGoals, lost, middle, won);
    }
    // getResources().getResourceName turns the numeric id into its readable package:type/entry
    // name for the message. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partially bound holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the thirty-five child views of the row_balance_multiple_leagues_stats layout to typed
 * fields on a ConstraintLayout root. Besides five balance text views, a leagueDivider TextView and
 * a Guideline, the views come in A and B pairs. These pairs are text views for games, draws,
 * losses, wins, goals, goals for, goals against, league and league goals, plus plain View bars for
 * draws, losses, wins, goals for and goals against. inflate creates a standalone root, optionally
 * adds it to a parent, and passes it to bind. bind searches for every id in a fixed order, fails
 * at the first missing one, and otherwise builds the binding.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

/**
 * An accessor class to generated ids in the resource layout file
 * row_balance_multiple_leagues_stats.
 */
public final class RowBalanceMultipleLeaguesStatsBinding implements ViewBinding {
  /**
   * Holds the root the inflater created or the view given to bind, narrowed to ConstraintLayout by
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * balanceGames and the four fields after it are single text views with no A or B counterpart.
   */
  @NonNull
  public final TextView balanceGames;

  @NonNull
  public final TextView balanceGamesDraw;

  @NonNull
  public final TextView balanceGamesLost;

  @NonNull
  public final TextView balanceGamesWon;

  @NonNull
  public final TextView balanceGoals;

  /**
   * gamesA and gamesB are a pair. Each pair's A member is looked up just before its B member, and
   * the constructor repeats that order.
   */
  @NonNull
  public final TextView gamesA;

  @NonNull
  public final TextView gamesB;

  @NonNull
  public final TextView gamesDrawA;

  @NonNull
  public final TextView gamesDrawB;

  /**
   * The five pairs of bar fields are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View gamesDrawBarA;

  @NonNull
  public final View gamesDrawBarB;

  @NonNull
  public final TextView gamesLostA;

  @NonNull
  public final TextView gamesLostB;

  @NonNull
  public final View gamesLostBarA;

  @NonNull
  public final View gamesLostBarB;

  @NonNull
  public final TextView gamesWonA;

  @NonNull
  public final TextView gamesWonB;

  @NonNull
  public final View gamesWonBarA;

  @NonNull
  public final View gamesWonBarB;

  @NonNull
  public final TextView goalsA;

  @NonNull
  public final TextView goalsAgainstA;

  @NonNull
  public final TextView goalsAgainstB;

  @NonNull
  public final View goalsAgainstBarA;

  @NonNull
  public final View goalsAgainstBarB;

  @NonNull
  public final TextView goalsB;

  @NonNull
  public final TextView goalsForA;

  @NonNull
  public final TextView goalsForB;

  @NonNull
  public final View goalsForBarA;

  @NonNull
  public final View goalsForBarB;

  @NonNull
  public final TextView leagueA;

  @NonNull
  public final TextView leagueB;

  @NonNull
  public final TextView leagueDivider;

  @NonNull
  public final TextView leagueGoalsA;

  @NonNull
  public final TextView leagueGoalsB;

  /**
   * The only Guideline field; bind finds it by id like the other views.
   */
  @NonNull
  public final Guideline middle;

  /**
   * Takes all thirty-five views by position. Since 24 are TextViews and 10 are plain Views,
   * swapping two arguments of the same type still compiles but fills the wrong field. The
   * parameter order here, the lookup order in bind and the argument order in its return call must
   * therefore stay aligned.
   */
  private RowBalanceMultipleLeaguesStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceGames, @NonNull TextView balanceGamesDraw,
      @NonNull TextView balanceGamesLost, @NonNull TextView balanceGamesWon,
      @NonNull TextView balanceGoals, @NonNull TextView gamesA, @NonNull TextView gamesB,
      @NonNull TextView gamesDrawA, @NonNull TextView gamesDrawB, @NonNull View gamesDrawBarA,
      @NonNull View gamesDrawBarB, @NonNull TextView gamesLostA, @NonNull TextView gamesLostB,
      @NonNull View gamesLostBarA, @NonNull View gamesLostBarB, @NonNull TextView gamesWonA,
      @NonNull TextView gamesWonB, @NonNull View gamesWonBarA, @NonNull View gamesWonBarB,
      @NonNull TextView goalsA, @NonNull TextView goalsAgainstA, @NonNull TextView goalsAgainstB,
      @NonNull View goalsAgainstBarA, @NonNull View goalsAgainstBarB, @NonNull TextView goalsB,
      @NonNull TextView goalsForA, @NonNull TextView goalsForB, @NonNull View goalsForBarA,
      @NonNull View goalsForBarB, @NonNull TextView leagueA, @NonNull TextView leagueB,
      @NonNull TextView leagueDivider, @NonNull TextView leagueGoalsA,
      @NonNull TextView leagueGoalsB, @NonNull Guideline middle) {
    // Only assignments happen here; the null checks are done in bind, which reaches this
    // constructor only with non-null views.
    this.rootView = rootView;
    this.balanceGames = balanceGames;
    this.balanceGamesDraw = balanceGamesDraw;
    this.balanceGamesLost = balanceGamesLost;
    this.balanceGamesWon = balanceGamesWon;
    this.balanceGoals = balanceGoals;
    this.gamesA = gamesA;
    this.gamesB = gamesB;
    this.gamesDrawA = gamesDrawA;
    this.gamesDrawB = gamesDrawB;
    this.gamesDrawBarA = gamesDrawBarA;
    this.gamesDrawBarB = gamesDrawBarB;
    this.gamesLostA = gamesLostA;
    this.gamesLostB = gamesLostB;
    this.gamesLostBarA = gamesLostBarA;
    this.gamesLostBarB = gamesLostBarB;
    this.gamesWonA = gamesWonA;
    this.gamesWonB = gamesWonB;
    this.gamesWonBarA = gamesWonBarA;
    this.gamesWonBarB = gamesWonBarB;
    this.goalsA = goalsA;
    this.goalsAgainstA = goalsAgainstA;
    this.goalsAgainstB = goalsAgainstB;
    this.goalsAgainstBarA = goalsAgainstBarA;
    this.goalsAgainstBarB = goalsAgainstBarB;
    this.goalsB = goalsB;
    this.goalsForA = goalsForA;
    this.goalsForB = goalsForB;
    this.goalsForBarA = goalsForBarA;
    this.goalsForBarB = goalsForBarB;
    this.leagueA = leagueA;
    this.leagueB = leagueB;
    this.leagueDivider = leagueDivider;
    this.leagueGoalsA = leagueGoalsA;
    this.leagueGoalsB = leagueGoalsB;
    this.middle = middle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBalanceMultipleLeaguesStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent to supply layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBalanceMultipleLeaguesStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself comes back. Passing parent still lets the
    // inflater build layout parameters that suit that parent's type.
    View root = inflater.inflate(R.layout.row_balance_multiple_leagues_stats, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBalanceMultipleLeaguesStatsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // All lookups share one id variable that is set just before each search, so after a break it
    // holds the id that failed, and the reported name comes from that single value.
    missingId: {
      id = R.id.balance_games;
      // findViewById is generic, so assigning its result to a TextView inserts a cast. A view with
      // this id that is not a TextView throws ClassCastException here instead of reaching the
      // missing-id path.
      TextView balanceGames = rootView.findViewById(id);
      if (balanceGames == null) {
        break missingId;
      }

      id = R.id.balance_games_draw;
      TextView balanceGamesDraw = rootView.findViewById(id);
      if (balanceGamesDraw == null) {
        break missingId;
      }

      id = R.id.balance_games_lost;
      TextView balanceGamesLost = rootView.findViewById(id);
      if (balanceGamesLost == null) {
        break missingId;
      }

      id = R.id.balance_games_won;
      TextView balanceGamesWon = rootView.findViewById(id);
      if (balanceGamesWon == null) {
        break missingId;
      }

      id = R.id.balance_goals;
      TextView balanceGoals = rootView.findViewById(id);
      if (balanceGoals == null) {
        break missingId;
      }

      id = R.id.gamesA;
      TextView gamesA = rootView.findViewById(id);
      if (gamesA == null) {
        break missingId;
      }

      // Lookups follow field order. For example, if gamesB were absent, the six lookups before it
      // succeed, id is set to R.id.gamesB, and the break skips the remaining twenty-eight lookups
      // and the return, so the exception reports gamesB's resource name.
      id = R.id.gamesB;
      TextView gamesB = rootView.findViewById(id);
      if (gamesB == null) {
        break missingId;
      }

      id = R.id.games_drawA;
      TextView gamesDrawA = rootView.findViewById(id);
      if (gamesDrawA == null) {
        break missingId;
      }

      id = R.id.games_drawB;
      TextView gamesDrawB = rootView.findViewById(id);
      if (gamesDrawB == null) {
        break missingId;
      }

      // The bar lookups use View as the target type, so a view of any class with this id passes;
      // only a missing id fails.
      id = R.id.games_draw_barA;
      View gamesDrawBarA = rootView.findViewById(id);
      if (gamesDrawBarA == null) {
        break missingId;
      }

      id = R.id.games_draw_barB;
      View gamesDrawBarB = rootView.findViewById(id);
      if (gamesDrawBarB == null) {
        break missingId;
      }

      id = R.id.games_lostA;
      TextView gamesLostA = rootView.findViewById(id);
      if (gamesLostA == null) {
        break missingId;
      }

      id = R.id.games_lostB;
      TextView gamesLostB = rootView.findViewById(id);
      if (gamesLostB == null) {
        break missingId;
      }

      id = R.id.games_lost_barA;
      View gamesLostBarA = rootView.findViewById(id);
      if (gamesLostBarA == null) {
        break missingId;
      }

      id = R.id.games_lost_barB;
      View gamesLostBarB = rootView.findViewById(id);
      if (gamesLostBarB == null) {
        break missingId;
      }

      id = R.id.games_wonA;
      TextView gamesWonA = rootView.findViewById(id);
      if (gamesWonA == null) {
        break missingId;
      }

      id = R.id.games_wonB;
      TextView gamesWonB = rootView.findViewById(id);
      if (gamesWonB == null) {
        break missingId;
      }

      id = R.id.games_won_barA;
      View gamesWonBarA = rootView.findViewById(id);
      if (gamesWonBarA == null) {
        break missingId;
      }

      id = R.id.games_won_barB;
      View gamesWonBarB = rootView.findViewById(id);
      if (gamesWonBarB == null) {
        break missingId;
      }

      id = R.id.goalsA;
      TextView goalsA = rootView.findViewById(id);
      if (goalsA == null) {
        break missingId;
      }

      id = R.id.goals_againstA;
      TextView goalsAgainstA = rootView.findViewById(id);
      if (goalsAgainstA == null) {
        break missingId;
      }

      id = R.id.goals_againstB;
      TextView goalsAgainstB = rootView.findViewById(id);
      if (goalsAgainstB == null) {
        break missingId;
      }

      id = R.id.goals_against_barA;
      View goalsAgainstBarA = rootView.findViewById(id);
      if (goalsAgainstBarA == null) {
        break missingId;
      }

      id = R.id.goals_against_barB;
      View goalsAgainstBarB = rootView.findViewById(id);
      if (goalsAgainstBarB == null) {
        break missingId;
      }

      id = R.id.goalsB;
      TextView goalsB = rootView.findViewById(id);
      if (goalsB == null) {
        break missingId;
      }

      id = R.id.goals_forA;
      TextView goalsForA = rootView.findViewById(id);
      if (goalsForA == null) {
        break missingId;
      }

      id = R.id.goals_forB;
      TextView goalsForB = rootView.findViewById(id);
      if (goalsForB == null) {
        break missingId;
      }

      id = R.id.goals_for_barA;
      View goalsForBarA = rootView.findViewById(id);
      if (goalsForBarA == null) {
        break missingId;
      }

      id = R.id.goals_for_barB;
      View goalsForBarB = rootView.findViewById(id);
      if (goalsForBarB == null) {
        break missingId;
      }

      id = R.id.leagueA;
      TextView leagueA = rootView.findViewById(id);
      if (leagueA == null) {
        break missingId;
      }

      id = R.id.leagueB;
      TextView leagueB = rootView.findViewById(id);
      if (leagueB == null) {
        break missingId;
      }

      id = R.id.leagueDivider;
      TextView leagueDivider = rootView.findViewById(id);
      if (leagueDivider == null) {
        break missingId;
      }

      id = R.id.league_goalsA;
      TextView leagueGoalsA = rootView.findViewById(id);
      if (leagueGoalsA == null) {
        break missingId;
      }

      id = R.id.league_goalsB;
      TextView leagueGoalsB = rootView.findViewById(id);
      if (leagueGoalsB == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all thirty-five views were
      // found.
      id = R.id.middle;
      Guideline middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all lookups. A root of the wrong type
      // therefore shows up as ClassCastException only when every id is present.
      return new RowBalanceMultipleLeaguesStatsBinding((ConstraintLayout) rootView, balanceGames,
          balanceGamesDraw, balanceGamesLost, balanceGamesWon, balanceGoals, gamesA, gamesB,
          gamesDrawA, gamesDrawB, gamesDrawBarA, gamesDrawBarB, gamesLostA, gamesLostB,
          gamesLostBarA, gamesLostBarB, gamesWonA, gamesWonB, gamesWonBarA, gamesWonBarB, goalsA,
          goalsAgainstA, goalsAgainstB, goalsAgainstBarA, goalsAgainstBarB, goalsB, goalsForA,
          goalsForB, goalsForBarA, goalsForBarB, leagueA, leagueB, leagueDivider, leagueGoalsA,
          leagueGoalsB, middle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

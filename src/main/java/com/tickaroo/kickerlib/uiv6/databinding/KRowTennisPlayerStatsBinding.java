/*
 * Holds typed references to the LinearLayout root of the k_row_tennis_player_stats layout and to
 * sixteen TextViews inside it. The inflate overloads inflate that layout and hand the root to
 * bind. bind finds every child by id in a fixed order and builds the object through the private
 * constructor only when all sixteen are present. If one is absent, bind throws with the resource
 * name of the first missing id, so callers either get a complete binding or none.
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

public final class KRowTennisPlayerStatsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven fields from here to kRowTennisPlayerStatsWonHeadline come from ids prefixed
   * k_row_tennis_player_stats, and the nine fields starting with row come from ids prefixed
   * row_tennis_player_stats. Both groups are looked up the same way, and none is null once bind
   * returns.
   */
  @NonNull
  public final TextView kRowTennisPlayerStatsAtpRankingHeadline;

  @NonNull
  public final TextView kRowTennisPlayerStatsDoubleHeadline;

  @NonNull
  public final TextView kRowTennisPlayerStatsLostHeadline;

  @NonNull
  public final TextView kRowTennisPlayerStatsSingleHeadline;

  @NonNull
  public final TextView kRowTennisPlayerStatsTotalHeadline;

  @NonNull
  public final TextView kRowTennisPlayerStatsTournamentWinsHeadline;

  @NonNull
  public final TextView kRowTennisPlayerStatsWonHeadline;

  /**
   * The value fields form a double set and a single set of four each (lost, played,
   * tournamentwins, won), plus one atp rank field. The code ties them to the headline fields only
   * through naming.
   */
  @NonNull
  public final TextView rowTennisPlayerStatsAtpRank;

  @NonNull
  public final TextView rowTennisPlayerStatsDoubleLost;

  @NonNull
  public final TextView rowTennisPlayerStatsDoublePlayed;

  @NonNull
  public final TextView rowTennisPlayerStatsDoubleTournamentwins;

  @NonNull
  public final TextView rowTennisPlayerStatsDoubleWon;

  @NonNull
  public final TextView rowTennisPlayerStatsSingleLost;

  @NonNull
  public final TextView rowTennisPlayerStatsSinglePlayed;

  @NonNull
  public final TextView rowTennisPlayerStatsSingleTournamentwins;

  @NonNull
  public final TextView rowTennisPlayerStatsSingleWon;

  /**
   * Private, so instances come only from bind. All sixteen parameters are TextView, so the
   * argument order in bind must match this order exactly; a swap would still compile and silently
   * bind the wrong views.
   */
  private KRowTennisPlayerStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowTennisPlayerStatsAtpRankingHeadline,
      @NonNull TextView kRowTennisPlayerStatsDoubleHeadline,
      @NonNull TextView kRowTennisPlayerStatsLostHeadline,
      @NonNull TextView kRowTennisPlayerStatsSingleHeadline,
      @NonNull TextView kRowTennisPlayerStatsTotalHeadline,
      @NonNull TextView kRowTennisPlayerStatsTournamentWinsHeadline,
      @NonNull TextView kRowTennisPlayerStatsWonHeadline,
      @NonNull TextView rowTennisPlayerStatsAtpRank, @NonNull TextView rowTennisPlayerStatsDoubleLost,
      @NonNull TextView rowTennisPlayerStatsDoublePlayed,
      @NonNull TextView rowTennisPlayerStatsDoubleTournamentwins,
      @NonNull TextView rowTennisPlayerStatsDoubleWon,
      @NonNull TextView rowTennisPlayerStatsSingleLost,
      @NonNull TextView rowTennisPlayerStatsSinglePlayed,
      @NonNull TextView rowTennisPlayerStatsSingleTournamentwins,
      @NonNull TextView rowTennisPlayerStatsSingleWon) {
    this.rootView = rootView;
    this.kRowTennisPlayerStatsAtpRankingHeadline = kRowTennisPlayerStatsAtpRankingHeadline;
    this.kRowTennisPlayerStatsDoubleHeadline = kRowTennisPlayerStatsDoubleHeadline;
    this.kRowTennisPlayerStatsLostHeadline = kRowTennisPlayerStatsLostHeadline;
    this.kRowTennisPlayerStatsSingleHeadline = kRowTennisPlayerStatsSingleHeadline;
    this.kRowTennisPlayerStatsTotalHeadline = kRowTennisPlayerStatsTotalHeadline;
    this.kRowTennisPlayerStatsTournamentWinsHeadline = kRowTennisPlayerStatsTournamentWinsHeadline;
    this.kRowTennisPlayerStatsWonHeadline = kRowTennisPlayerStatsWonHeadline;
    this.rowTennisPlayerStatsAtpRank = rowTennisPlayerStatsAtpRank;
    this.rowTennisPlayerStatsDoubleLost = rowTennisPlayerStatsDoubleLost;
    this.rowTennisPlayerStatsDoublePlayed = rowTennisPlayerStatsDoublePlayed;
    this.rowTennisPlayerStatsDoubleTournamentwins = rowTennisPlayerStatsDoubleTournamentwins;
    this.rowTennisPlayerStatsDoubleWon = rowTennisPlayerStatsDoubleWon;
    this.rowTennisPlayerStatsSingleLost = rowTennisPlayerStatsSingleLost;
    this.rowTennisPlayerStatsSinglePlayed = rowTennisPlayerStatsSinglePlayed;
    this.rowTennisPlayerStatsSingleTournamentwins = rowTennisPlayerStatsSingleTournamentwins;
    this.rowTennisPlayerStatsSingleWon = rowTennisPlayerStatsSingleWon;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static KRowTennisPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTennisPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the row root, not the parent. When
    // attachToParent is true, the row is added afterwards with addView, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.k_row_tennis_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all sixteen ids, whether it came from inflate or from an
   * existing hierarchy. With a null rootView, the first findViewById call throws
   * NullPointerException before any id is checked.
   */
  @NonNull
  public static KRowTennisPlayerStatsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing the error names the
      // earliest one. For example, if both the atp ranking headline and the won headline are
      // absent, only the atp ranking headline is reported.
      id = R.id.k_row_tennis_player_stats_atp_ranking_headline;
      // Each cast assumes the view under the id is a TextView. Another widget type with the same
      // id throws ClassCastException instead of the missing-view error.
      TextView kRowTennisPlayerStatsAtpRankingHeadline = (TextView) rootView.findViewById(id);
      if (kRowTennisPlayerStatsAtpRankingHeadline == null) {
        break missingId;
      }

      id = R.id.k_row_tennis_player_stats_double_headline;
      TextView kRowTennisPlayerStatsDoubleHeadline = (TextView) rootView.findViewById(id);
      if (kRowTennisPlayerStatsDoubleHeadline == null) {
        break missingId;
      }

      id = R.id.k_row_tennis_player_stats_lost_headline;
      TextView kRowTennisPlayerStatsLostHeadline = (TextView) rootView.findViewById(id);
      if (kRowTennisPlayerStatsLostHeadline == null) {
        break missingId;
      }

      id = R.id.k_row_tennis_player_stats_single_headline;
      TextView kRowTennisPlayerStatsSingleHeadline = (TextView) rootView.findViewById(id);
      if (kRowTennisPlayerStatsSingleHeadline == null) {
        break missingId;
      }

      id = R.id.k_row_tennis_player_stats_total_headline;
      TextView kRowTennisPlayerStatsTotalHeadline = (TextView) rootView.findViewById(id);
      if (kRowTennisPlayerStatsTotalHeadline == null) {
        break missingId;
      }

      id = R.id.k_row_tennis_player_stats_tournament_wins_headline;
      TextView kRowTennisPlayerStatsTournamentWinsHeadline = (TextView) rootView.findViewById(id);
      if (kRowTennisPlayerStatsTournamentWinsHeadline == null) {
        break missingId;
      }

      id = R.id.k_row_tennis_player_stats_won_headline;
      TextView kRowTennisPlayerStatsWonHeadline = (TextView) rootView.findViewById(id);
      if (kRowTennisPlayerStatsWonHeadline == null) {
        break missingId;
      }

      id = R.id.row_tennis_player_stats_atp_rank;
      TextView rowTennisPlayerStatsAtpRank = (TextView) rootView.findViewById(id);
      if (rowTennisPlayerStatsAtpRank == null) {
        break missingId;
      }

      id = R.id.row_tennis_player_stats_double_lost;
      TextView rowTennisPlayerStatsDoubleLost = (TextView) rootView.findViewById(id);
      if (rowTennisPlayerStatsDoubleLost == null) {
        break missingId;
      }

      id = R.id.row_tennis_player_stats_double_played;
      TextView rowTennisPlayerStatsDoublePlayed = (TextView) rootView.findViewById(id);
      if (rowTennisPlayerStatsDoublePlayed == null) {
        break missingId;
      }

      id = R.id.row_tennis_player_stats_double_tournamentwins;
      TextView rowTennisPlayerStatsDoubleTournamentwins = (TextView) rootView.findViewById(id);
      if (rowTennisPlayerStatsDoubleTournamentwins == null) {
        break missingId;
      }

      id = R.id.row_tennis_player_stats_double_won;
      TextView rowTennisPlayerStatsDoubleWon = (TextView) rootView.findViewById(id);
      if (rowTennisPlayerStatsDoubleWon == null) {
        break missingId;
      }

      id = R.id.row_tennis_player_stats_single_lost;
      TextView rowTennisPlayerStatsSingleLost = (TextView) rootView.findViewById(id);
      if (rowTennisPlayerStatsSingleLost == null) {
        break missingId;
      }

      id = R.id.row_tennis_player_stats_single_played;
      TextView rowTennisPlayerStatsSinglePlayed = (TextView) rootView.findViewById(id);
      if (rowTennisPlayerStatsSinglePlayed == null) {
        break missingId;
      }

      id = R.id.row_tennis_player_stats_single_tournamentwins;
      TextView rowTennisPlayerStatsSingleTournamentwins = (TextView) rootView.findViewById(id);
      if (rowTennisPlayerStatsSingleTournamentwins == null) {
        break missingId;
      }

      id = R.id.row_tennis_player_stats_single_won;
      TextView rowTennisPlayerStatsSingleWon = (TextView) rootView.findViewById(id);
      if (rowTennisPlayerStatsSingleWon == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed.
      return new KRowTennisPlayerStatsBinding((LinearLayout) rootView,
          kRowTennisPlayerStatsAtpRankingHeadline, kRowTennisPlayerStatsDoubleHeadline,
          kRowTennisPlayerStatsLostHeadline, kRowTennisPlayerStatsSingleHeadline,
          kRowTennisPlayerStatsTotalHeadline, kRowTennisPlayerStatsTournamentWinsHeadline,
          kRowTennisPlayerStatsWonHeadline, rowTennisPlayerStatsAtpRank,
          rowTennisPlayerStatsDoubleLost, rowTennisPlayerStatsDoublePlayed,
          rowTennisPlayerStatsDoubleTournamentwins, rowTennisPlayerStatsDoubleWon,
          rowTennisPlayerStatsSingleLost, rowTennisPlayerStatsSinglePlayed,
          rowTennisPlayerStatsSingleTournamentwins, rowTennisPlayerStatsSingleWon);
    }
    // id still holds the failed lookup, and getResourceName expands it to package:id/name form.
    // For example, a missing single-won view gives a message ending in
    // id/row_tennis_player_stats_single_won. getResourceName throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

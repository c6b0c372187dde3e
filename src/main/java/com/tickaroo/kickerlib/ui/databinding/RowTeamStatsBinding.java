/*
 * Binds a ConstraintLayout row for team statistics: a guideline, a league name, a team logo and
 * team name, and five statistic slots each made of two text views and a line view. inflate creates
 * the row and hands it to bind, which looks up all nineteen children one by one and passes them
 * with the root to the private constructor. The lookups stop at the first absent id and throw a
 * NullPointerException naming it, so a layout that drops any slot, even the fifth, cannot be bound
 * at all.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTeamStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that takes part in layout but draws nothing; it is
   * bound like the visible children, so its id is just as required.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView teamStatsLeagueName;

  @NonNull
  public final ImageView teamStatsTeamLogo;

  @NonNull
  public final TextView teamStatsTeamName;

  /**
   * The five slots follow one pattern: StatN and StatNValue are text views and StatNLine is a
   * plain view, with N running from 1 to 5.
   */
  @NonNull
  public final TextView teamStatsTeamStat1;

  @NonNull
  public final View teamStatsTeamStat1Line;

  @NonNull
  public final TextView teamStatsTeamStat1Value;

  @NonNull
  public final TextView teamStatsTeamStat2;

  @NonNull
  public final View teamStatsTeamStat2Line;

  @NonNull
  public final TextView teamStatsTeamStat2Value;

  @NonNull
  public final TextView teamStatsTeamStat3;

  @NonNull
  public final View teamStatsTeamStat3Line;

  @NonNull
  public final TextView teamStatsTeamStat3Value;

  @NonNull
  public final TextView teamStatsTeamStat4;

  @NonNull
  public final View teamStatsTeamStat4Line;

  @NonNull
  public final TextView teamStatsTeamStat4Value;

  @NonNull
  public final TextView teamStatsTeamStat5;

  @NonNull
  public final View teamStatsTeamStat5Line;

  @NonNull
  public final TextView teamStatsTeamStat5Value;

  /**
   * Parameters arrive in the same order bind looks the views up, root first; adding a child means
   * changing the field, this parameter list, the lookup and the constructor call together.
   */
  private RowTeamStatsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView teamStatsLeagueName, @NonNull ImageView teamStatsTeamLogo,
      @NonNull TextView teamStatsTeamName, @NonNull TextView teamStatsTeamStat1,
      @NonNull View teamStatsTeamStat1Line, @NonNull TextView teamStatsTeamStat1Value,
      @NonNull TextView teamStatsTeamStat2, @NonNull View teamStatsTeamStat2Line,
      @NonNull TextView teamStatsTeamStat2Value, @NonNull TextView teamStatsTeamStat3,
      @NonNull View teamStatsTeamStat3Line, @NonNull TextView teamStatsTeamStat3Value,
      @NonNull TextView teamStatsTeamStat4, @NonNull View teamStatsTeamStat4Line,
      @NonNull TextView teamStatsTeamStat4Value, @NonNull TextView teamStatsTeamStat5,
      @NonNull View teamStatsTeamStat5Line, @NonNull TextView teamStatsTeamStat5Value) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.teamStatsLeagueName = teamStatsLeagueName;
    this.teamStatsTeamLogo = teamStatsTeamLogo;
    this.teamStatsTeamName = teamStatsTeamName;
    this.teamStatsTeamStat1 = teamStatsTeamStat1;
    this.teamStatsTeamStat1Line = teamStatsTeamStat1Line;
    this.teamStatsTeamStat1Value = teamStatsTeamStat1Value;
    this.teamStatsTeamStat2 = teamStatsTeamStat2;
    this.teamStatsTeamStat2Line = teamStatsTeamStat2Line;
    this.teamStatsTeamStat2Value = teamStatsTeamStat2Value;
    this.teamStatsTeamStat3 = teamStatsTeamStat3;
    this.teamStatsTeamStat3Line = teamStatsTeamStat3Line;
    this.teamStatsTeamStat3Value = teamStatsTeamStat3Value;
    this.teamStatsTeamStat4 = teamStatsTeamStat4;
    this.teamStatsTeamStat4Line = teamStatsTeamStat4Line;
    this.teamStatsTeamStat4Value = teamStatsTeamStat4Value;
    this.teamStatsTeamStat5 = teamStatsTeamStat5;
    this.teamStatsTeamStat5Line = teamStatsTeamStat5Line;
    this.teamStatsTeamStat5Value = teamStatsTeamStat5Value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater has nothing to derive layout params from, so the layout_
   * attributes on the row's root are not applied here.
   */
  @NonNull
  public static RowTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the attach is done separately below, so the
    // returned view is the row and not the parent.
    View root = inflater.inflate(R.layout.row_team_stats, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeamStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is the bare name guideline, while the other ids in this row are snake_case with a
      // team_stats prefix; the fields mirror them in camel case, e.g. team_stats_team_stat1_line
      // is held in teamStatsTeamStat1Line.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.team_stats_league_name;
      TextView teamStatsLeagueName = rootView.findViewById(id);
      if (teamStatsLeagueName == null) {
        break missingId;
      }

      id = R.id.team_stats_team_logo;
      ImageView teamStatsTeamLogo = rootView.findViewById(id);
      if (teamStatsTeamLogo == null) {
        break missingId;
      }

      id = R.id.team_stats_team_name;
      TextView teamStatsTeamName = rootView.findViewById(id);
      if (teamStatsTeamName == null) {
        break missingId;
      }

      // Each slot is resolved as text, line, value before moving on, so with the stat3 line
      // missing, id ends as team_stats_team_stat3_line and the stat3 value, stat4 and stat5
      // lookups never run.
      id = R.id.team_stats_team_stat1;
      TextView teamStatsTeamStat1 = rootView.findViewById(id);
      if (teamStatsTeamStat1 == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat1_line;
      View teamStatsTeamStat1Line = rootView.findViewById(id);
      if (teamStatsTeamStat1Line == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat1_value;
      TextView teamStatsTeamStat1Value = rootView.findViewById(id);
      if (teamStatsTeamStat1Value == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat2;
      TextView teamStatsTeamStat2 = rootView.findViewById(id);
      if (teamStatsTeamStat2 == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat2_line;
      View teamStatsTeamStat2Line = rootView.findViewById(id);
      if (teamStatsTeamStat2Line == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat2_value;
      TextView teamStatsTeamStat2Value = rootView.findViewById(id);
      if (teamStatsTeamStat2Value == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat3;
      TextView teamStatsTeamStat3 = rootView.findViewById(id);
      if (teamStatsTeamStat3 == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat3_line;
      View teamStatsTeamStat3Line = rootView.findViewById(id);
      if (teamStatsTeamStat3Line == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat3_value;
      TextView teamStatsTeamStat3Value = rootView.findViewById(id);
      if (teamStatsTeamStat3Value == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat4;
      TextView teamStatsTeamStat4 = rootView.findViewById(id);
      if (teamStatsTeamStat4 == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat4_line;
      View teamStatsTeamStat4Line = rootView.findViewById(id);
      if (teamStatsTeamStat4Line == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat4_value;
      TextView teamStatsTeamStat4Value = rootView.findViewById(id);
      if (teamStatsTeamStat4Value == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat5;
      TextView teamStatsTeamStat5 = rootView.findViewById(id);
      if (teamStatsTeamStat5 == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat5_line;
      View teamStatsTeamStat5Line = rootView.findViewById(id);
      if (teamStatsTeamStat5Line == null) {
        break missingId;
      }

      id = R.id.team_stats_team_stat5_value;
      TextView teamStatsTeamStat5Value = rootView.findViewById(id);
      if (teamStatsTeamStat5Value == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; all twenty are non-null here since
      // each was checked above, and the cast requires the root itself to be a ConstraintLayout.
      return new RowTeamStatsBinding((ConstraintLayout) rootView, guideline, teamStatsLeagueName,
          teamStatsTeamLogo, teamStatsTeamName, teamStatsTeamStat1, teamStatsTeamStat1Line,
          teamStatsTeamStat1Value, teamStatsTeamStat2, teamStatsTeamStat2Line,
          teamStatsTeamStat2Value, teamStatsTeamStat3, teamStatsTeamStat3Line, teamStatsTeamStat3Value,
          teamStatsTeamStat4, teamStatsTeamStat4Line, teamStatsTeamStat4Value, teamStatsTeamStat5,
          teamStatsTeamStat5Line, teamStatsTeamStat5Value);
    }
    // The message carries the full resource name, e.g. one ending in id/team_stats_team_stat3_line
    // for the case traced above, which points straight at the layout entry involved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

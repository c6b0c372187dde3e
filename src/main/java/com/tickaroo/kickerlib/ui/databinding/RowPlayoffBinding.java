/*
 * Binds the row_playoff layout to typed fields: two team icons, two win counts and a spacer text
 * view under a ConstraintLayout root. Both inflate overloads parse the layout and hand the row
 * root to bind. bind looks up each child by id and either returns a binding holding all five or
 * throws, naming the first id it could not find. Callers use getRoot to place the row and the
 * public fields to fill it, and since every field is final, a binding stays tied to one inflated
 * view tree.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowPlayoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView playoffSpacer;

  @NonNull
  public final AppCompatImageView playoffTeam1Icon;

  @NonNull
  public final TextView playoffTeam1Wins;

  @NonNull
  public final AppCompatImageView playoffTeam2Icon;

  @NonNull
  public final TextView playoffTeam2Wins;

  private RowPlayoffBinding(@NonNull ConstraintLayout rootView, @NonNull TextView playoffSpacer,
      @NonNull AppCompatImageView playoffTeam1Icon, @NonNull TextView playoffTeam1Wins,
      @NonNull AppCompatImageView playoffTeam2Icon, @NonNull TextView playoffTeam2Wins) {
    this.rootView = rootView;
    this.playoffSpacer = playoffSpacer;
    this.playoffTeam1Icon = playoffTeam1Icon;
    this.playoffTeam1Wins = playoffTeam1Wins;
    this.playoffTeam2Icon = playoffTeam2Icon;
    this.playoffTeam2Wins = playoffTeam2Wins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so the returned view is the row root; a non-null parent
    // only supplies layout params. Attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_playoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayoffBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that failed, so
    // later lookups are skipped and only the first missing id is reported. For example, if
    // playoff_team1_wins is absent, the spacer and team 1 icon are found, id stays at
    // R.id.playoff_team1_wins and the throw below names it.
    missingId: {
      id = R.id.playoff_spacer;
      TextView playoffSpacer = rootView.findViewById(id);
      if (playoffSpacer == null) {
        break missingId;
      }

      id = R.id.playoff_team1_icon;
      AppCompatImageView playoffTeam1Icon = rootView.findViewById(id);
      if (playoffTeam1Icon == null) {
        break missingId;
      }

      id = R.id.playoff_team1_wins;
      TextView playoffTeam1Wins = rootView.findViewById(id);
      if (playoffTeam1Wins == null) {
        break missingId;
      }

      id = R.id.playoff_team2_icon;
      AppCompatImageView playoffTeam2Icon = rootView.findViewById(id);
      if (playoffTeam2Icon == null) {
        break missingId;
      }

      id = R.id.playoff_team2_wins;
      TextView playoffTeam2Wins = rootView.findViewById(id);
      if (playoffTeam2Wins == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all five children were found.
      return new RowPlayoffBinding((ConstraintLayout) rootView, playoffSpacer, playoffTeam1Icon,
          playoffTeam1Wins, playoffTeam2Icon, playoffTeam2Wins);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

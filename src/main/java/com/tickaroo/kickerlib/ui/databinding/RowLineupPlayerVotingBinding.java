/*
 * Binds the row_lineup_player_voting layout, a ConstraintLayout root holding an OptaCircle, the
 * player image and name, and the team name and image. inflate builds the tree and passes it to
 * bind. bind resolves the five ids in a fixed order and either returns the binding or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.uiv6.views.OptaCircle;

public final class RowLineupPlayerVotingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom OptaCircle view, so callers can use its own methods without casting.
   */
  @NonNull
  public final OptaCircle lineupPlayerVotingCircle;

  @NonNull
  public final ImageView lineupPlayerVotingImage;

  @NonNull
  public final TextView lineupPlayerVotingName;

  @NonNull
  public final TextView lineupPlayerVotingTeam;

  @NonNull
  public final ImageView lineupPlayerVotingTeamImage;

  private RowLineupPlayerVotingBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptaCircle lineupPlayerVotingCircle, @NonNull ImageView lineupPlayerVotingImage,
      @NonNull TextView lineupPlayerVotingName, @NonNull TextView lineupPlayerVotingTeam,
      @NonNull ImageView lineupPlayerVotingTeamImage) {
    this.rootView = rootView;
    this.lineupPlayerVotingCircle = lineupPlayerVotingCircle;
    this.lineupPlayerVotingImage = lineupPlayerVotingImage;
    this.lineupPlayerVotingName = lineupPlayerVotingName;
    this.lineupPlayerVotingTeam = lineupPlayerVotingTeam;
    this.lineupPlayerVotingTeamImage = lineupPlayerVotingTeamImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLineupPlayerVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLineupPlayerVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. When attachToParent is true, parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.row_lineup_player_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLineupPlayerVotingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run from the circle through to the team image. For example, if the name and team
    // views are both missing, the message names only lineupPlayerVotingName, since
    // lineupPlayerVotingTeam is never reached.
    missingId: {
      id = R.id.lineupPlayerVotingCircle;
      // A view with this id of another class makes the typed assignment throw ClassCastException.
      // Only a truly absent id takes the break path.
      OptaCircle lineupPlayerVotingCircle = rootView.findViewById(id);
      if (lineupPlayerVotingCircle == null) {
        break missingId;
      }

      id = R.id.lineupPlayerVotingImage;
      ImageView lineupPlayerVotingImage = rootView.findViewById(id);
      if (lineupPlayerVotingImage == null) {
        break missingId;
      }

      id = R.id.lineupPlayerVotingName;
      TextView lineupPlayerVotingName = rootView.findViewById(id);
      if (lineupPlayerVotingName == null) {
        break missingId;
      }

      id = R.id.lineupPlayerVotingTeam;
      TextView lineupPlayerVotingTeam = rootView.findViewById(id);
      if (lineupPlayerVotingTeam == null) {
        break missingId;
      }

      id = R.id.lineupPlayerVotingTeamImage;
      ImageView lineupPlayerVotingTeamImage = rootView.findViewById(id);
      if (lineupPlayerVotingTeamImage == null) {
        break missingId;
      }

      // Two ImageViews and two TextViews appear among these arguments, so a swap within a type
      // would compile. The order must follow the constructor's parameter order.
      return new RowLineupPlayerVotingBinding((ConstraintLayout) rootView, lineupPlayerVotingCircle,
          lineupPlayerVotingImage, lineupPlayerVotingName, lineupPlayerVotingTeam,
          lineupPlayerVotingTeamImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

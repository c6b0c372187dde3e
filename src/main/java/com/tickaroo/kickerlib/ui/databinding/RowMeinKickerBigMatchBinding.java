/*
 * Binds the row_mein_kicker_big_match layout, which shows a home and a guest team, each with an
 * icon, name and rank, plus a league gameday text and a MatchResultView. bind resolves the child
 * ids in order and treats the root itself as matchHeaderContainer. It either returns the binding
 * or throws, naming the first missing id. inflate builds the tree and calls bind, and callers read
 * the public fields to fill the row.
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
import com.tickaroo.kickerlib.ui.common.views.match.MatchResultView;

public final class RowMeinKickerBigMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchGuestTeamIcon;

  @NonNull
  public final TextView matchGuestTeamName;

  @NonNull
  public final TextView matchGuestTeamRank;

  /**
   * The same instance as rootView, because bind assigns the root itself to it rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout matchHeaderContainer;

  @NonNull
  public final ImageView matchHomeTeamIcon;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final TextView matchHomeTeamRank;

  @NonNull
  public final TextView matchLeagueGameday;

  @NonNull
  public final MatchResultView matchResultContainer;

  private RowMeinKickerBigMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchGuestTeamIcon, @NonNull TextView matchGuestTeamName,
      @NonNull TextView matchGuestTeamRank, @NonNull ConstraintLayout matchHeaderContainer,
      @NonNull ImageView matchHomeTeamIcon, @NonNull TextView matchHomeTeamName,
      @NonNull TextView matchHomeTeamRank, @NonNull TextView matchLeagueGameday,
      @NonNull MatchResultView matchResultContainer) {
    this.rootView = rootView;
    this.matchGuestTeamIcon = matchGuestTeamIcon;
    this.matchGuestTeamName = matchGuestTeamName;
    this.matchGuestTeamRank = matchGuestTeamRank;
    this.matchHeaderContainer = matchHeaderContainer;
    this.matchHomeTeamIcon = matchHomeTeamIcon;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchHomeTeamRank = matchHomeTeamRank;
    this.matchLeagueGameday = matchLeagueGameday;
    this.matchResultContainer = matchResultContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeinKickerBigMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeinKickerBigMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent is used only to build layout params. Attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.row_mein_kicker_big_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeinKickerBigMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The guest views are checked before the home views. A missing guest view therefore stops the
    // lookups early, and later ids are not examined.
    missingId: {
      id = R.id.match_guest_team_icon;
      ImageView matchGuestTeamIcon = rootView.findViewById(id);
      if (matchGuestTeamIcon == null) {
        break missingId;
      }

      id = R.id.match_guest_team_name;
      TextView matchGuestTeamName = rootView.findViewById(id);
      if (matchGuestTeamName == null) {
        break missingId;
      }

      id = R.id.match_guest_team_rank;
      TextView matchGuestTeamRank = rootView.findViewById(id);
      if (matchGuestTeamRank == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout between the guest and home lookups, with id
      // unchanged. A root of another class passes the three guest checks and then throws
      // ClassCastException before any home view is looked up.
      ConstraintLayout matchHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.match_home_team_icon;
      ImageView matchHomeTeamIcon = rootView.findViewById(id);
      if (matchHomeTeamIcon == null) {
        break missingId;
      }

      id = R.id.match_home_team_name;
      TextView matchHomeTeamName = rootView.findViewById(id);
      if (matchHomeTeamName == null) {
        break missingId;
      }

      id = R.id.match_home_team_rank;
      TextView matchHomeTeamRank = rootView.findViewById(id);
      if (matchHomeTeamRank == null) {
        break missingId;
      }

      id = R.id.match_league_gameday;
      TextView matchLeagueGameday = rootView.findViewById(id);
      if (matchLeagueGameday == null) {
        break missingId;
      }

      id = R.id.match_result_container;
      // Typed as MatchResultView. A view with this id of a different class throws
      // ClassCastException rather than being reported as missing.
      MatchResultView matchResultContainer = rootView.findViewById(id);
      if (matchResultContainer == null) {
        break missingId;
      }

      // Five TextView arguments and two ImageView arguments sit in this list, so a misplaced one
      // would still compile and bind a wrong view. Their order must match the constructor's
      // parameter order exactly.
      return new RowMeinKickerBigMatchBinding((ConstraintLayout) rootView, matchGuestTeamIcon,
          matchGuestTeamName, matchGuestTeamRank, matchHeaderContainer, matchHomeTeamIcon,
          matchHomeTeamName, matchHomeTeamRank, matchLeagueGameday, matchResultContainer);
    }
    // id holds the last id assigned before the break, which is the lookup that returned null. For
    // example, if match_home_team_rank is absent, the message names that id and the gameday and
    // result lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

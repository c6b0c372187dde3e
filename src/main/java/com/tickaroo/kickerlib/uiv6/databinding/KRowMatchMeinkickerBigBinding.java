/*
 * Wraps the k_row_match_meinkicker_big layout, exposing icon, name and rank views for the home and
 * guest teams, a league gameday text and two LinearLayout result containers. bind looks these up
 * by id in a fixed order and builds the binding once all are present. If one is missing, it throws
 * a NullPointerException naming the first id that was not found. matchHeaderContainer is never
 * looked up; it takes the root, so it and getRoot return the same object. Both inflate methods end
 * in bind, so the same checks apply to inflated and existing views.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding for the {@code k_row_match_meinkicker_big} layout.
 */
public final class KRowMatchMeinkickerBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchGuestTeamIcon;

  @NonNull
  public final TextView matchGuestTeamName;

  @NonNull
  public final TextView matchGuestTeamRank;

  /**
   * Same object as rootView, so changes made through this field change the root layout.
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
  public final LinearLayout matchResultCurrentContainer;

  @NonNull
  public final LinearLayout matchResultHalftimeContainer;

  private KRowMatchMeinkickerBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchGuestTeamIcon, @NonNull TextView matchGuestTeamName,
      @NonNull TextView matchGuestTeamRank, @NonNull ConstraintLayout matchHeaderContainer,
      @NonNull ImageView matchHomeTeamIcon, @NonNull TextView matchHomeTeamName,
      @NonNull TextView matchHomeTeamRank, @NonNull TextView matchLeagueGameday,
      @NonNull LinearLayout matchResultCurrentContainer,
      @NonNull LinearLayout matchResultHalftimeContainer) {
    this.rootView = rootView;
    this.matchGuestTeamIcon = matchGuestTeamIcon;
    this.matchGuestTeamName = matchGuestTeamName;
    this.matchGuestTeamRank = matchGuestTeamRank;
    this.matchHeaderContainer = matchHeaderContainer;
    this.matchHomeTeamIcon = matchHomeTeamIcon;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchHomeTeamRank = matchHomeTeamRank;
    this.matchLeagueGameday = matchLeagueGameday;
    this.matchResultCurrentContainer = matchResultCurrentContainer;
    this.matchResultHalftimeContainer = matchResultHalftimeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMatchMeinkickerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMatchMeinkickerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.k_row_match_meinkicker_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMatchMeinkickerBigBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reads the id that failed; the header container step
    // does not change it.
    int id;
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

      // The header container is the root layout itself.
      ConstraintLayout matchHeaderContainer = (ConstraintLayout) rootView;

      // The header cast above runs before the home team lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even if home views are also missing.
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

      // The two result containers are checked last, so they are reported missing only when every
      // team and gameday view is present.
      id = R.id.match_result_current_container;
      LinearLayout matchResultCurrentContainer = rootView.findViewById(id);
      if (matchResultCurrentContainer == null) {
        break missingId;
      }

      id = R.id.match_result_halftime_container;
      LinearLayout matchResultHalftimeContainer = rootView.findViewById(id);
      if (matchResultHalftimeContainer == null) {
        break missingId;
      }

      // rootView was already cast above and is passed twice here, once as the root and once as
      // matchHeaderContainer.
      return new KRowMatchMeinkickerBigBinding((ConstraintLayout) rootView, matchGuestTeamIcon,
          matchGuestTeamName, matchGuestTeamRank, matchHeaderContainer, matchHomeTeamIcon,
          matchHomeTeamName, matchHomeTeamRank, matchLeagueGameday, matchResultCurrentContainer,
          matchResultHalftimeContainer);
    }
    // If, for example, match_result_halftime_container broke out, id still holds that value and
    // its resource name becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

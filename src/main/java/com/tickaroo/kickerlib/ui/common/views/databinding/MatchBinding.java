/*
 * Gives typed access to the views of the match layout: guest and home team names and icons plus a
 * MatchResultView, all found by id under one root view. inflate attaches the layout to a
 * caller-given parent and binds that parent. bind looks the views up in a fixed order and builds a
 * binding only when all five exist. Otherwise it throws a NullPointerException naming the missing
 * view's resource.
 */
package com.tickaroo.kickerlib.ui.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.common.views.R;
import com.tickaroo.kickerlib.ui.common.views.match.MatchResultView;

import java.util.Objects;

public final class MatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate this is the parent passed in, not a newly created child.
   */
  private final View rootView;

  public final TextView matchGuestTeam;

  public final ImageView matchGuestTeamIcon;

  public final TextView matchHomeTeam;

  public final ImageView matchHomeTeamIcon;

  public final MatchResultView matchResult;

  private MatchBinding(View rootView, TextView matchGuestTeam, ImageView matchGuestTeamIcon,
      TextView matchHomeTeam, ImageView matchHomeTeamIcon, MatchResultView matchResult) {
    this.rootView = rootView;
    this.matchGuestTeam = matchGuestTeam;
    this.matchGuestTeamIcon = matchGuestTeamIcon;
    this.matchHomeTeam = matchHomeTeam;
    this.matchHomeTeamIcon = matchHomeTeamIcon;
    this.matchResult = matchResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is added to parent here, so bind searches parent's subtree and parent becomes the
    // root.
    inflater.inflate(R.layout.match, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and id still holds the id that
    // was not found.
    missingId: {
      id = R.id.match_guest_team;
      TextView matchGuestTeam = rootView.findViewById(id);
      if (matchGuestTeam == null) {
        break missingId;
      }

      id = R.id.match_guest_team_icon;
      ImageView matchGuestTeamIcon = rootView.findViewById(id);
      if (matchGuestTeamIcon == null) {
        break missingId;
      }

      id = R.id.match_home_team;
      TextView matchHomeTeam = rootView.findViewById(id);
      if (matchHomeTeam == null) {
        break missingId;
      }

      id = R.id.match_home_team_icon;
      ImageView matchHomeTeamIcon = rootView.findViewById(id);
      if (matchHomeTeamIcon == null) {
        break missingId;
      }

      id = R.id.match_result;
      MatchResultView matchResult = rootView.findViewById(id);
      if (matchResult == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the binding is null.
      return new MatchBinding((View) rootView, matchGuestTeam, matchGuestTeamIcon, matchHomeTeam,
          matchHomeTeamIcon, matchResult);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row with a ConstraintLayout root and seven children: text views for title, value and
 * period, an ImageView, a LinearLayout container and two plain Views. inflate builds the root
 * unattached and hands it to bind, which searches the children in a fixed order and calls the
 * private constructor only when all seven are found. The first missing ID raises a
 * NullPointerException naming it, so every field of a returned instance is non-null.
 */
package com.tickaroo.kickerlib.ui.databinding;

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

import com.tickaroo.kickerlib.ui.R;

public final class RowPlayerDetailinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView playerDetailsCurrentTeam;

  /**
   * Declared as plain View, so only base View methods are available without a cast; the divider
   * field below is typed the same way.
   */
  @NonNull
  public final View playerDetailsCurrentTeamArea;

  @NonNull
  public final ImageView playerDetailsCurrentTeamIcon;

  @NonNull
  public final TextView playerDetailsCurrentTeamSince;

  @NonNull
  public final TextView playerDetailsCurrentTeamTitle;

  @NonNull
  public final View playerDetailsDivider;

  @NonNull
  public final LinearLayout playerDetailsLeagueContainer;

  /**
   * Private and reached only through bind; parameters follow the lookup order so the final call
   * matches field for field.
   */
  private RowPlayerDetailinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView playerDetailsCurrentTeam, @NonNull View playerDetailsCurrentTeamArea,
      @NonNull ImageView playerDetailsCurrentTeamIcon,
      @NonNull TextView playerDetailsCurrentTeamSince,
      @NonNull TextView playerDetailsCurrentTeamTitle, @NonNull View playerDetailsDivider,
      @NonNull LinearLayout playerDetailsLeagueContainer) {
    this.rootView = rootView;
    this.playerDetailsCurrentTeam = playerDetailsCurrentTeam;
    this.playerDetailsCurrentTeamArea = playerDetailsCurrentTeamArea;
    this.playerDetailsCurrentTeamIcon = playerDetailsCurrentTeamIcon;
    this.playerDetailsCurrentTeamSince = playerDetailsCurrentTeamSince;
    this.playerDetailsCurrentTeamTitle = playerDetailsCurrentTeamTitle;
    this.playerDetailsDivider = playerDetailsDivider;
    this.playerDetailsLeagueContainer = playerDetailsLeagueContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerDetailinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerDetailinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate never attaches; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.row_player_detailinfo, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerDetailinfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.playerDetailsCurrentTeam;
      TextView playerDetailsCurrentTeam = rootView.findViewById(id);
      if (playerDetailsCurrentTeam == null) {
        break missingId;
      }

      id = R.id.playerDetailsCurrentTeamArea;
      // Typed as View, so any view class with this ID passes; only the null check can fail this
      // step.
      View playerDetailsCurrentTeamArea = rootView.findViewById(id);
      if (playerDetailsCurrentTeamArea == null) {
        break missingId;
      }

      id = R.id.playerDetailsCurrentTeamIcon;
      ImageView playerDetailsCurrentTeamIcon = rootView.findViewById(id);
      if (playerDetailsCurrentTeamIcon == null) {
        break missingId;
      }

      id = R.id.playerDetailsCurrentTeamSince;
      TextView playerDetailsCurrentTeamSince = rootView.findViewById(id);
      if (playerDetailsCurrentTeamSince == null) {
        break missingId;
      }

      id = R.id.playerDetailsCurrentTeamTitle;
      TextView playerDetailsCurrentTeamTitle = rootView.findViewById(id);
      if (playerDetailsCurrentTeamTitle == null) {
        break missingId;
      }

      id = R.id.playerDetailsDivider;
      View playerDetailsDivider = rootView.findViewById(id);
      if (playerDetailsDivider == null) {
        break missingId;
      }

      // Last lookup; the generic assignment throws ClassCastException if this ID belongs to a view
      // that is not a LinearLayout.
      id = R.id.playerDetailsLeagueContainer;
      LinearLayout playerDetailsLeagueContainer = rootView.findViewById(id);
      if (playerDetailsLeagueContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown here.
      return new RowPlayerDetailinfoBinding((ConstraintLayout) rootView, playerDetailsCurrentTeam,
          playerDetailsCurrentTeamArea, playerDetailsCurrentTeamIcon, playerDetailsCurrentTeamSince,
          playerDetailsCurrentTeamTitle, playerDetailsDivider, playerDetailsLeagueContainer);
    }
    // Example: a root without the divider leaves id at R.id.playerDetailsDivider, and the message
    // ends with that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

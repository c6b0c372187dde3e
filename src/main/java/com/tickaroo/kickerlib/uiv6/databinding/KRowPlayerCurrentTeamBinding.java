/*
 * Binds a row with a ConstraintLayout root and four children: three text views (extra, name and
 * since) and one logo ImageView. inflate builds the tree from R.layout.k_row_player_current_team
 * and passes the root to bind. bind checks the four ids in alphabetical order and throws at the
 * first one not found. Only after all four are found does the private constructor store them,
 * together with the root, in final fields.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowPlayerCurrentTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowPlayerCurrentTeamExtra;

  /**
   * Typed ImageView, unlike the other three children. bind's assignment casts the found view, so a
   * view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final ImageView kRowPlayerCurrentTeamLogo;

  @NonNull
  public final TextView kRowPlayerCurrentTeamName;

  @NonNull
  public final TextView kRowPlayerCurrentTeamSince;

  /**
   * Called only from bind, after all four lookups returned non-null.
   */
  private KRowPlayerCurrentTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowPlayerCurrentTeamExtra,
      @NonNull ImageView kRowPlayerCurrentTeamLogo, @NonNull TextView kRowPlayerCurrentTeamName,
      @NonNull TextView kRowPlayerCurrentTeamSince) {
    this.rootView = rootView;
    this.kRowPlayerCurrentTeamExtra = kRowPlayerCurrentTeamExtra;
    this.kRowPlayerCurrentTeamLogo = kRowPlayerCurrentTeamLogo;
    this.kRowPlayerCurrentTeamName = kRowPlayerCurrentTeamName;
    this.kRowPlayerCurrentTeamSince = kRowPlayerCurrentTeamSince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPlayerCurrentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to the inflater for layout params only. Keeping attachToRoot false means the
   * returned view is the row root, which bind needs. A true attachToParent needs a non-null parent
   * for addView.
   */
  @NonNull
  public static KRowPlayerCurrentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_player_current_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the row root whether or not it was attached, so its lookups never reach views of
    // the parent.
    return bind(root);
  }

  @NonNull
  public static KRowPlayerCurrentTeamBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The order is extra, logo, name, since. Because the id is set before each lookup, after a
      // break it names the first absent view in that order.
      id = R.id.k_row_player_current_team_extra;
      TextView kRowPlayerCurrentTeamExtra = rootView.findViewById(id);
      if (kRowPlayerCurrentTeamExtra == null) {
        break missingId;
      }

      id = R.id.k_row_player_current_team_logo;
      ImageView kRowPlayerCurrentTeamLogo = rootView.findViewById(id);
      if (kRowPlayerCurrentTeamLogo == null) {
        break missingId;
      }

      id = R.id.k_row_player_current_team_name;
      TextView kRowPlayerCurrentTeamName = rootView.findViewById(id);
      if (kRowPlayerCurrentTeamName == null) {
        break missingId;
      }

      id = R.id.k_row_player_current_team_since;
      TextView kRowPlayerCurrentTeamSince = rootView.findViewById(id);
      if (kRowPlayerCurrentTeamSince == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all four children were found.
      return new KRowPlayerCurrentTeamBinding((ConstraintLayout) rootView,
          kRowPlayerCurrentTeamExtra, kRowPlayerCurrentTeamLogo, kRowPlayerCurrentTeamName,
          kRowPlayerCurrentTeamSince);
    }
    // Example: if the logo is absent but extra is present, the break leaves id at
    // R.id.k_row_player_current_team_logo. The message then ends with
    // package:id/k_row_player_current_team_logo, and later ids such as name are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failing view is named in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

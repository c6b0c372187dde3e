/*
 * Binds a row with a ConstraintLayout root holding nine children, seven text views and two
 * ImageViews, exposed as public final fields. inflate creates the root without attaching it unless
 * asked and passes it to bind, which checks each ID in order and builds the binding only when all
 * nine are present. The first absent view throws a NullPointerException naming its ID, so no
 * instance exists with null fields.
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

public final class RowPlayerOfDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView playerOfDayHeadline;

  @NonNull
  public final ImageView playerOfDayImage;

  @NonNull
  public final TextView playerOfDayNominations;

  @NonNull
  public final TextView playerOfDayNominationsText;

  @NonNull
  public final TextView playerOfDayPosition;

  @NonNull
  public final TextView playerOfDayPositionText;

  @NonNull
  public final ImageView playerOfDayTeamImage;

  @NonNull
  public final TextView playerOfDayTeamName;

  @NonNull
  public final TextView playerOfDayText;

  /**
   * Private; bind calls it only after every lookup returned a view, and the parameter order
   * mirrors that lookup order.
   */
  private RowPlayerOfDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView playerOfDayHeadline, @NonNull ImageView playerOfDayImage,
      @NonNull TextView playerOfDayNominations, @NonNull TextView playerOfDayNominationsText,
      @NonNull TextView playerOfDayPosition, @NonNull TextView playerOfDayPositionText,
      @NonNull ImageView playerOfDayTeamImage, @NonNull TextView playerOfDayTeamName,
      @NonNull TextView playerOfDayText) {
    this.rootView = rootView;
    this.playerOfDayHeadline = playerOfDayHeadline;
    this.playerOfDayImage = playerOfDayImage;
    this.playerOfDayNominations = playerOfDayNominations;
    this.playerOfDayNominationsText = playerOfDayNominationsText;
    this.playerOfDayPosition = playerOfDayPosition;
    this.playerOfDayPositionText = playerOfDayPositionText;
    this.playerOfDayTeamImage = playerOfDayTeamImage;
    this.playerOfDayTeamName = playerOfDayTeamName;
    this.playerOfDayText = playerOfDayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false stops inflate from attaching so the check
    // below decides.
    View root = inflater.inflate(R.layout.row_player_of_day, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerOfDayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    // Each step writes id before searching, so after a break id holds the failing ID and the
    // remaining lookups never run.
    missingId: {
      id = R.id.playerOfDayHeadline;
      TextView playerOfDayHeadline = rootView.findViewById(id);
      if (playerOfDayHeadline == null) {
        break missingId;
      }

      id = R.id.playerOfDayImage;
      ImageView playerOfDayImage = rootView.findViewById(id);
      if (playerOfDayImage == null) {
        break missingId;
      }

      id = R.id.playerOfDayNominations;
      TextView playerOfDayNominations = rootView.findViewById(id);
      if (playerOfDayNominations == null) {
        break missingId;
      }

      id = R.id.playerOfDayNominationsText;
      TextView playerOfDayNominationsText = rootView.findViewById(id);
      if (playerOfDayNominationsText == null) {
        break missingId;
      }

      id = R.id.playerOfDayPosition;
      TextView playerOfDayPosition = rootView.findViewById(id);
      if (playerOfDayPosition == null) {
        break missingId;
      }

      id = R.id.playerOfDayPositionText;
      TextView playerOfDayPositionText = rootView.findViewById(id);
      if (playerOfDayPositionText == null) {
        break missingId;
      }

      id = R.id.playerOfDayTeamImage;
      ImageView playerOfDayTeamImage = rootView.findViewById(id);
      if (playerOfDayTeamImage == null) {
        break missingId;
      }

      id = R.id.playerOfDayTeamName;
      TextView playerOfDayTeamName = rootView.findViewById(id);
      if (playerOfDayTeamName == null) {
        break missingId;
      }

      // The ninth and last check; a root missing only this text view still fails.
      id = R.id.playerOfDayText;
      TextView playerOfDayText = rootView.findViewById(id);
      if (playerOfDayText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RowPlayerOfDayBinding((ConstraintLayout) rootView, playerOfDayHeadline,
          playerOfDayImage, playerOfDayNominations, playerOfDayNominationsText, playerOfDayPosition,
          playerOfDayPositionText, playerOfDayTeamImage, playerOfDayTeamName, playerOfDayText);
    }
    // Example: if the team name view is absent, id stays at R.id.playerOfDayTeamName, the last
    // lookup is skipped, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row with a ConstraintLayout root holding one image and four text views, exposed as
 * public final fields. inflate creates the root without attaching it unless asked, then bind looks
 * up the image and the four texts in order and builds the binding only if all five exist. Any
 * absent ID throws at once, so a returned instance has no null views.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.ui.common.views.imageview.RedlineImageView;

public final class RowPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedlineImageView playerImage;

  @NonNull
  public final TextView playerInfo1;

  @NonNull
  public final TextView playerInfo2;

  @NonNull
  public final TextView playerInfo3;

  @NonNull
  public final TextView playerName;

  /**
   * Private; bind is its only caller, after all five lookups succeeded.
   */
  private RowPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedlineImageView playerImage, @NonNull TextView playerInfo1,
      @NonNull TextView playerInfo2, @NonNull TextView playerInfo3, @NonNull TextView playerName) {
    this.rootView = rootView;
    this.playerImage = playerImage;
    this.playerInfo1 = playerInfo1;
    this.playerInfo2 = playerInfo2;
    this.playerInfo3 = playerInfo3;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below keeps attaching under this method's control, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Setting id before each search lets the error path below report whichever lookup failed
      // first.
      id = R.id.player_image;
      RedlineImageView playerImage = rootView.findViewById(id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.player_info1;
      TextView playerInfo1 = rootView.findViewById(id);
      if (playerInfo1 == null) {
        break missingId;
      }

      id = R.id.player_info2;
      TextView playerInfo2 = rootView.findViewById(id);
      if (playerInfo2 == null) {
        break missingId;
      }

      id = R.id.player_info3;
      TextView playerInfo3 = rootView.findViewById(id);
      if (playerInfo3 == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = rootView.findViewById(id);
      if (playerName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new RowPlayerBinding((ConstraintLayout) rootView, playerImage, playerInfo1, playerInfo2,
          playerInfo3, playerName);
    }
    // Example: a root missing the third info text leaves id at R.id.player_info3, and the thrown
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

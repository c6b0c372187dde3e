/*
 * Holds references to a player row: player image, name, second name, a remove text, and two pairs
 * of team image and info text. Both inflate methods load the layout and call bind. bind finds the
 * eight children in a fixed order and passes them to the private constructor, so any instance
 * holds all of them. The first missing id stops bind with a NullPointerException naming that id.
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

/**
 * Binding for R.layout.k_row_ranking_own_player.
 */
public final class KRowRankingOwnPlayerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowRankingOwnPlayerImage;

  @NonNull
  public final TextView kRowRankingOwnPlayerName;

  @NonNull
  public final TextView kRowRankingOwnPlayerSecondName;

  /**
   * A TextView, not a button; no listener is set on it in this class.
   */
  @NonNull
  public final TextView kRowRankingOwnPlayerRemove;

  /**
   * Team 1 and team 2 each have an image and an info text, looked up as pairs in that order.
   */
  @NonNull
  public final ImageView kRowRankingOwnPlayerTeam1Image;

  @NonNull
  public final TextView kRowRankingOwnPlayerTeam1Info;

  @NonNull
  public final ImageView kRowRankingOwnPlayerTeam2Image;

  @NonNull
  public final TextView kRowRankingOwnPlayerTeam2Info;

  /**
   * Private, so only bind creates instances, after it has checked each view for null.
   */
  private KRowRankingOwnPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView kRowRankingOwnPlayerImage, @NonNull TextView kRowRankingOwnPlayerName, @NonNull TextView kRowRankingOwnPlayerSecondName, @NonNull TextView kRowRankingOwnPlayerRemove, @NonNull ImageView kRowRankingOwnPlayerTeam1Image, @NonNull TextView kRowRankingOwnPlayerTeam1Info, @NonNull ImageView kRowRankingOwnPlayerTeam2Image, @NonNull TextView kRowRankingOwnPlayerTeam2Info) {
    this.rootView = rootView;
    this.kRowRankingOwnPlayerImage = kRowRankingOwnPlayerImage;
    this.kRowRankingOwnPlayerName = kRowRankingOwnPlayerName;
    this.kRowRankingOwnPlayerSecondName = kRowRankingOwnPlayerSecondName;
    this.kRowRankingOwnPlayerRemove = kRowRankingOwnPlayerRemove;
    this.kRowRankingOwnPlayerTeam1Image = kRowRankingOwnPlayerTeam1Image;
    this.kRowRankingOwnPlayerTeam1Info = kRowRankingOwnPlayerTeam1Info;
    this.kRowRankingOwnPlayerTeam2Image = kRowRankingOwnPlayerTeam2Image;
    this.kRowRankingOwnPlayerTeam2Info = kRowRankingOwnPlayerTeam2Info;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowRankingOwnPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowRankingOwnPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent only supplies layout parameters; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.k_row_ranking_own_player, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowRankingOwnPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the message code after it can read the last id tried.
    int id;
    missingId: {
      id = R.id.k_row_ranking_own_player_image;
      ImageView kRowRankingOwnPlayerImage = rootView.findViewById(id);
      if (kRowRankingOwnPlayerImage == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_own_player_name;
      TextView kRowRankingOwnPlayerName = rootView.findViewById(id);
      if (kRowRankingOwnPlayerName == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_own_player_second_name;
      TextView kRowRankingOwnPlayerSecondName = rootView.findViewById(id);
      if (kRowRankingOwnPlayerSecondName == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_own_player_remove;
      TextView kRowRankingOwnPlayerRemove = rootView.findViewById(id);
      if (kRowRankingOwnPlayerRemove == null) {
        break missingId;
      }

      // The resource id is spelled k_row_ranking_own_player_team_1image while the field is
      // kRowRankingOwnPlayerTeam1Image; a search of the layout for the field's spelling will not
      // find it.
      id = R.id.k_row_ranking_own_player_team_1image;
      ImageView kRowRankingOwnPlayerTeam1Image = rootView.findViewById(id);
      if (kRowRankingOwnPlayerTeam1Image == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_own_player_team_1info;
      TextView kRowRankingOwnPlayerTeam1Info = rootView.findViewById(id);
      if (kRowRankingOwnPlayerTeam1Info == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_own_player_team_2image;
      ImageView kRowRankingOwnPlayerTeam2Image = rootView.findViewById(id);
      if (kRowRankingOwnPlayerTeam2Image == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight views were found.
      id = R.id.k_row_ranking_own_player_team_2info;
      TextView kRowRankingOwnPlayerTeam2Info = rootView.findViewById(id);
      if (kRowRankingOwnPlayerTeam2Info == null) {
        break missingId;
      }

      return new KRowRankingOwnPlayerBinding((ConstraintLayout) rootView, kRowRankingOwnPlayerImage, kRowRankingOwnPlayerName, kRowRankingOwnPlayerSecondName, kRowRankingOwnPlayerRemove, kRowRankingOwnPlayerTeam1Image, kRowRankingOwnPlayerTeam1Info, kRowRankingOwnPlayerTeam2Image, kRowRankingOwnPlayerTeam2Info);
    }
    // Example: if only team_2image is missing, the first six lookups pass, id holds the
    // team_2image id, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

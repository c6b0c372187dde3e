/*
 * Wraps one inflated ranking-player row, a ConstraintLayout with sixteen child views, and exposes
 * each child as a final field so callers do not look them up again. There are two ways to get an
 * instance: inflate loads R.layout.k_row_ranking_player and passes its root to bind, or a caller
 * runs bind on a row it already inflated. bind resolves every child by ID and throws before
 * building anything if one is absent, so a constructed binding never holds a null field. The
 * instance only stores references to views that live in the row; it keeps no other state.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

/**
 * Each instance is tied to the single root passed to bind and to the children found under it at
 * that moment.
 */
public final class KRowRankingPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView kRowRankingPlayerDown;

  @NonNull
  public final ImageView kRowRankingPlayerImage;

  @NonNull
  public final ImageView kRowRankingPlayerLine;

  @NonNull
  public final MaterialTextView kRowRankingPlayerName;

  @NonNull
  public final MaterialTextView kRowRankingPlayerNeutral;

  @NonNull
  public final MaterialTextView kRowRankingPlayerNew;

  @NonNull
  public final MaterialTextView kRowRankingPlayerNumber;

  @NonNull
  public final MaterialTextView kRowRankingPlayerPosition;

  @NonNull
  public final MaterialTextView kRowRankingPlayerSecondName;

  @NonNull
  public final ImageView kRowRankingPlayerTeam1Image;

  @NonNull
  public final MaterialTextView kRowRankingPlayerTeam1Info;

  @NonNull
  public final ImageView kRowRankingPlayerTeam2Image;

  @NonNull
  public final MaterialTextView kRowRankingPlayerTeam2Info;

  @NonNull
  public final MaterialTextView kRowRankingPlayerUp;

  /**
   * Both arc fields are typed as plain View, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View kRowRankingPlayerUpperLeftArc;

  @NonNull
  public final View kRowRankingPlayerUpperRightArc;

  /**
   * This is the same object as the root returned by getRoot, because bind casts rootView a second
   * time to fill it. It is not the ViewGroup passed to inflate, even though that parameter has the
   * same name.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * The constructor is private, so every instance has to pass through bind and its null checks.
   * The arguments arrive in field order and are stored unchanged.
   */
  private KRowRankingPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView kRowRankingPlayerDown, @NonNull ImageView kRowRankingPlayerImage,
      @NonNull ImageView kRowRankingPlayerLine, @NonNull MaterialTextView kRowRankingPlayerName,
      @NonNull MaterialTextView kRowRankingPlayerNeutral,
      @NonNull MaterialTextView kRowRankingPlayerNew,
      @NonNull MaterialTextView kRowRankingPlayerNumber,
      @NonNull MaterialTextView kRowRankingPlayerPosition,
      @NonNull MaterialTextView kRowRankingPlayerSecondName,
      @NonNull ImageView kRowRankingPlayerTeam1Image,
      @NonNull MaterialTextView kRowRankingPlayerTeam1Info,
      @NonNull ImageView kRowRankingPlayerTeam2Image,
      @NonNull MaterialTextView kRowRankingPlayerTeam2Info,
      @NonNull MaterialTextView kRowRankingPlayerUp, @NonNull View kRowRankingPlayerUpperLeftArc,
      @NonNull View kRowRankingPlayerUpperRightArc, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.kRowRankingPlayerDown = kRowRankingPlayerDown;
    this.kRowRankingPlayerImage = kRowRankingPlayerImage;
    this.kRowRankingPlayerLine = kRowRankingPlayerLine;
    this.kRowRankingPlayerName = kRowRankingPlayerName;
    this.kRowRankingPlayerNeutral = kRowRankingPlayerNeutral;
    this.kRowRankingPlayerNew = kRowRankingPlayerNew;
    this.kRowRankingPlayerNumber = kRowRankingPlayerNumber;
    this.kRowRankingPlayerPosition = kRowRankingPlayerPosition;
    this.kRowRankingPlayerSecondName = kRowRankingPlayerSecondName;
    this.kRowRankingPlayerTeam1Image = kRowRankingPlayerTeam1Image;
    this.kRowRankingPlayerTeam1Info = kRowRankingPlayerTeam1Info;
    this.kRowRankingPlayerTeam2Image = kRowRankingPlayerTeam2Image;
    this.kRowRankingPlayerTeam2Info = kRowRankingPlayerTeam2Info;
    this.kRowRankingPlayerUp = kRowRankingPlayerUp;
    this.kRowRankingPlayerUpperLeftArc = kRowRankingPlayerUpperLeftArc;
    this.kRowRankingPlayerUpperRightArc = kRowRankingPlayerUpperRightArc;
    this.parent = parent;
  }

  /**
   * Returns the row's top-level ConstraintLayout, which is the view a caller places into a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached row with a null parent and no attaching. With no parent, the layout_*
   * attributes on the row's root are not turned into layout parameters.
   */
  @NonNull
  public static KRowRankingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true. The parent still
   * supplies the root's layout parameters, and the add happens separately through addView. A
   * non-null parent is needed whenever attachToParent is true. In both cases bind receives the
   * row's own root, not the parent.
   */
  @NonNull
  public static KRowRankingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_ranking_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Otherwise the cast at construction throws
   * ClassCastException, and it does so only after all sixteen lookups have succeeded.
   */
  @NonNull
  public static KRowRankingPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. For example, if both the name view and the team-1 image are
    // absent, the break happens at the name lookup, so only the name ID is reported.
    missingId: {
      id = R.id.k_row_ranking_player_down;
      MaterialTextView kRowRankingPlayerDown = rootView.findViewById(id);
      if (kRowRankingPlayerDown == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_image;
      ImageView kRowRankingPlayerImage = rootView.findViewById(id);
      if (kRowRankingPlayerImage == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_line;
      ImageView kRowRankingPlayerLine = rootView.findViewById(id);
      if (kRowRankingPlayerLine == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_name;
      MaterialTextView kRowRankingPlayerName = rootView.findViewById(id);
      if (kRowRankingPlayerName == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_neutral;
      MaterialTextView kRowRankingPlayerNeutral = rootView.findViewById(id);
      if (kRowRankingPlayerNeutral == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_new;
      MaterialTextView kRowRankingPlayerNew = rootView.findViewById(id);
      if (kRowRankingPlayerNew == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_number;
      MaterialTextView kRowRankingPlayerNumber = rootView.findViewById(id);
      if (kRowRankingPlayerNumber == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_position;
      MaterialTextView kRowRankingPlayerPosition = rootView.findViewById(id);
      if (kRowRankingPlayerPosition == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_second_name;
      MaterialTextView kRowRankingPlayerSecondName = rootView.findViewById(id);
      if (kRowRankingPlayerSecondName == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_team1_image;
      ImageView kRowRankingPlayerTeam1Image = rootView.findViewById(id);
      if (kRowRankingPlayerTeam1Image == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_team1_info;
      MaterialTextView kRowRankingPlayerTeam1Info = rootView.findViewById(id);
      if (kRowRankingPlayerTeam1Info == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_team2_image;
      ImageView kRowRankingPlayerTeam2Image = rootView.findViewById(id);
      if (kRowRankingPlayerTeam2Image == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_team2_info;
      MaterialTextView kRowRankingPlayerTeam2Info = rootView.findViewById(id);
      if (kRowRankingPlayerTeam2Info == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_up;
      MaterialTextView kRowRankingPlayerUp = rootView.findViewById(id);
      if (kRowRankingPlayerUp == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_upper_left_arc;
      View kRowRankingPlayerUpperLeftArc = rootView.findViewById(id);
      if (kRowRankingPlayerUpperLeftArc == null) {
        break missingId;
      }

      id = R.id.k_row_ranking_player_upper_right_arc;
      View kRowRankingPlayerUpperRightArc = rootView.findViewById(id);
      if (kRowRankingPlayerUpperRightArc == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new KRowRankingPlayerBinding((ConstraintLayout) rootView, kRowRankingPlayerDown,
          kRowRankingPlayerImage, kRowRankingPlayerLine, kRowRankingPlayerName,
          kRowRankingPlayerNeutral, kRowRankingPlayerNew, kRowRankingPlayerNumber,
          kRowRankingPlayerPosition, kRowRankingPlayerSecondName, kRowRankingPlayerTeam1Image,
          kRowRankingPlayerTeam1Info, kRowRankingPlayerTeam2Image, kRowRankingPlayerTeam2Info,
          kRowRankingPlayerUp, kRowRankingPlayerUpperLeftArc, kRowRankingPlayerUpperRightArc,
          parent);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view as written in the layout rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, in line with the non-null field contract.
    // Nothing is constructed, so a row that is only partly present never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

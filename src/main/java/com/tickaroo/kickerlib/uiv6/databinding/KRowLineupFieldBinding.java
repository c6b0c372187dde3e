/*
 * Binds the lineup field row, a ConstraintLayout whose nineteen children are exposed as final
 * fields. There are fourteen plain views, two image views, two text views and one FrameLayout
 * container. inflate creates the tree from the layout resource and passes its root to bind. bind
 * looks up the children by id in alphabetical order of their field names, and the private
 * constructor only stores what bind found. Any absent child aborts binding with a
 * NullPointerException naming the first missing id, so a returned instance never holds a null
 * field.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowLineupFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fourteen fields typed only as View expose nothing beyond the View API, such as visibility
   * or background. Anything more specific needs a cast to the class the layout declares.
   */
  @NonNull
  public final View kRowLineupFieldCenterLineBottom;

  @NonNull
  public final View kRowLineupFieldCenterLineTop;

  @NonNull
  public final View kRowLineupFieldCornerBottomLeft;

  @NonNull
  public final View kRowLineupFieldCornerBottomRight;

  @NonNull
  public final View kRowLineupFieldCornerTopLeft;

  @NonNull
  public final View kRowLineupFieldCornerTopRight;

  @NonNull
  public final View kRowLineupFieldGoalLineBottom;

  @NonNull
  public final View kRowLineupFieldGoalLineTop;

  /**
   * Typed as ImageView, unlike the plain View fields, so callers can set a drawable or tint on it
   * without a cast. The home counterpart below has the same type.
   */
  @NonNull
  public final ImageView kRowLineupFieldGuestColor;

  /**
   * Typed as TextView, so text can be set directly. The home team name field below matches it.
   */
  @NonNull
  public final TextView kRowLineupFieldGuestTeamName;

  @NonNull
  public final ImageView kRowLineupFieldHomeColor;

  @NonNull
  public final TextView kRowLineupFieldHomeTeamName;

  @NonNull
  public final View kRowLineupFieldLineLeft;

  @NonNull
  public final View kRowLineupFieldLineRight;

  @NonNull
  public final View kRowLineupFieldMiddleLineBottom;

  @NonNull
  public final View kRowLineupFieldMiddleLineTop;

  @NonNull
  public final View kRowLineupFieldPenaltyBoxBottom;

  @NonNull
  public final View kRowLineupFieldPenaltyBoxTop;

  /**
   * The only container among the fields. Because it is a FrameLayout, callers can add their own
   * child views into it.
   */
  @NonNull
  public final FrameLayout kRowLineupFieldPlayers;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Since fourteen of them
   * share the type View, swapping two would still compile but would wire a field to the wrong
   * child.
   */
  private KRowLineupFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull View kRowLineupFieldCenterLineBottom, @NonNull View kRowLineupFieldCenterLineTop,
      @NonNull View kRowLineupFieldCornerBottomLeft,
      @NonNull View kRowLineupFieldCornerBottomRight,
      @NonNull View kRowLineupFieldCornerTopLeft, @NonNull View kRowLineupFieldCornerTopRight,
      @NonNull View kRowLineupFieldGoalLineBottom, @NonNull View kRowLineupFieldGoalLineTop,
      @NonNull ImageView kRowLineupFieldGuestColor,
      @NonNull TextView kRowLineupFieldGuestTeamName, @NonNull ImageView kRowLineupFieldHomeColor,
      @NonNull TextView kRowLineupFieldHomeTeamName, @NonNull View kRowLineupFieldLineLeft,
      @NonNull View kRowLineupFieldLineRight, @NonNull View kRowLineupFieldMiddleLineBottom,
      @NonNull View kRowLineupFieldMiddleLineTop, @NonNull View kRowLineupFieldPenaltyBoxBottom,
      @NonNull View kRowLineupFieldPenaltyBoxTop, @NonNull FrameLayout kRowLineupFieldPlayers) {
    this.rootView = rootView;
    this.kRowLineupFieldCenterLineBottom = kRowLineupFieldCenterLineBottom;
    this.kRowLineupFieldCenterLineTop = kRowLineupFieldCenterLineTop;
    this.kRowLineupFieldCornerBottomLeft = kRowLineupFieldCornerBottomLeft;
    this.kRowLineupFieldCornerBottomRight = kRowLineupFieldCornerBottomRight;
    this.kRowLineupFieldCornerTopLeft = kRowLineupFieldCornerTopLeft;
    this.kRowLineupFieldCornerTopRight = kRowLineupFieldCornerTopRight;
    this.kRowLineupFieldGoalLineBottom = kRowLineupFieldGoalLineBottom;
    this.kRowLineupFieldGoalLineTop = kRowLineupFieldGoalLineTop;
    this.kRowLineupFieldGuestColor = kRowLineupFieldGuestColor;
    this.kRowLineupFieldGuestTeamName = kRowLineupFieldGuestTeamName;
    this.kRowLineupFieldHomeColor = kRowLineupFieldHomeColor;
    this.kRowLineupFieldHomeTeamName = kRowLineupFieldHomeTeamName;
    this.kRowLineupFieldLineLeft = kRowLineupFieldLineLeft;
    this.kRowLineupFieldLineRight = kRowLineupFieldLineRight;
    this.kRowLineupFieldMiddleLineBottom = kRowLineupFieldMiddleLineBottom;
    this.kRowLineupFieldMiddleLineTop = kRowLineupFieldMiddleLineTop;
    this.kRowLineupFieldPenaltyBoxBottom = kRowLineupFieldPenaltyBoxBottom;
    this.kRowLineupFieldPenaltyBoxTop = kRowLineupFieldPenaltyBoxTop;
    this.kRowLineupFieldPlayers = kRowLineupFieldPlayers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowLineupFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are built for the root, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowLineupFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params. Attaching is done by addView below,
    // so bind gets the field's own root rather than the parent.
    View root = inflater.inflate(R.layout.k_row_lineup_field, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowLineupFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if the layout lacked both the home team name and the players container, the
    // home team name lookup (twelfth) runs first and its id appears in the message.
    missingId: {
      id = R.id.k_row_lineup_field_center_line_bottom;
      View kRowLineupFieldCenterLineBottom = rootView.findViewById(id);
      if (kRowLineupFieldCenterLineBottom == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_center_line_top;
      View kRowLineupFieldCenterLineTop = rootView.findViewById(id);
      if (kRowLineupFieldCenterLineTop == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_corner_bottom_left;
      View kRowLineupFieldCornerBottomLeft = rootView.findViewById(id);
      if (kRowLineupFieldCornerBottomLeft == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_corner_bottom_right;
      View kRowLineupFieldCornerBottomRight = rootView.findViewById(id);
      if (kRowLineupFieldCornerBottomRight == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_corner_top_left;
      View kRowLineupFieldCornerTopLeft = rootView.findViewById(id);
      if (kRowLineupFieldCornerTopLeft == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_corner_top_right;
      View kRowLineupFieldCornerTopRight = rootView.findViewById(id);
      if (kRowLineupFieldCornerTopRight == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_goal_line_bottom;
      View kRowLineupFieldGoalLineBottom = rootView.findViewById(id);
      if (kRowLineupFieldGoalLineBottom == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_goal_line_top;
      View kRowLineupFieldGoalLineTop = rootView.findViewById(id);
      if (kRowLineupFieldGoalLineTop == null) {
        break missingId;
      }

      // findViewById is generic, so assigning its result to ImageView adds a cast. A child with
      // this id but another class throws a ClassCastException here rather than taking the null
      // branch. The plain View lookups above cannot fail that way.
      id = R.id.k_row_lineup_field_guest_color;
      ImageView kRowLineupFieldGuestColor = rootView.findViewById(id);
      if (kRowLineupFieldGuestColor == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_guest_team_name;
      TextView kRowLineupFieldGuestTeamName = rootView.findViewById(id);
      if (kRowLineupFieldGuestTeamName == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_home_color;
      ImageView kRowLineupFieldHomeColor = rootView.findViewById(id);
      if (kRowLineupFieldHomeColor == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_home_team_name;
      TextView kRowLineupFieldHomeTeamName = rootView.findViewById(id);
      if (kRowLineupFieldHomeTeamName == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_line_left;
      View kRowLineupFieldLineLeft = rootView.findViewById(id);
      if (kRowLineupFieldLineLeft == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_line_right;
      View kRowLineupFieldLineRight = rootView.findViewById(id);
      if (kRowLineupFieldLineRight == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_middle_line_bottom;
      View kRowLineupFieldMiddleLineBottom = rootView.findViewById(id);
      if (kRowLineupFieldMiddleLineBottom == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_middle_line_top;
      View kRowLineupFieldMiddleLineTop = rootView.findViewById(id);
      if (kRowLineupFieldMiddleLineTop == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_penalty_box_bottom;
      View kRowLineupFieldPenaltyBoxBottom = rootView.findViewById(id);
      if (kRowLineupFieldPenaltyBoxBottom == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_penalty_box_top;
      View kRowLineupFieldPenaltyBoxTop = rootView.findViewById(id);
      if (kRowLineupFieldPenaltyBoxTop == null) {
        break missingId;
      }

      id = R.id.k_row_lineup_field_players;
      // The last lookup, reached only after all eighteen other children were found.
      FrameLayout kRowLineupFieldPlayers = rootView.findViewById(id);
      if (kRowLineupFieldPlayers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after every
      // lookup has passed.
      return new KRowLineupFieldBinding((ConstraintLayout) rootView,
          kRowLineupFieldCenterLineBottom, kRowLineupFieldCenterLineTop,
          kRowLineupFieldCornerBottomLeft, kRowLineupFieldCornerBottomRight,
          kRowLineupFieldCornerTopLeft, kRowLineupFieldCornerTopRight, kRowLineupFieldGoalLineBottom,
          kRowLineupFieldGoalLineTop, kRowLineupFieldGuestColor, kRowLineupFieldGuestTeamName,
          kRowLineupFieldHomeColor, kRowLineupFieldHomeTeamName, kRowLineupFieldLineLeft,
          kRowLineupFieldLineRight, kRowLineupFieldMiddleLineBottom, kRowLineupFieldMiddleLineTop,
          kRowLineupFieldPenaltyBoxBottom, kRowLineupFieldPenaltyBoxTop, kRowLineupFieldPlayers);
    }
    // id still holds the value from the lookup that broke out of the block, so the message names
    // exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to the k_view_player_history_item layout under a ConstraintLayout root: a
 * year, a team icon and name, texts for match, goal, assist and coach counts, and a plain line
 * view. inflate creates the tree, and bind resolves all eight children by ID before the private
 * constructor stores them. Nothing is built unless every child is found. On a miss, bind reports
 * the first absent ID as a NullPointerException, so a layout change that drops or renames an ID
 * fails the first time the binding is created.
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

public final class KViewPlayerHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kViewPlayerDetailsHistoryItemAssistCount;

  @NonNull
  public final TextView kViewPlayerDetailsHistoryItemCoachCounts;

  @NonNull
  public final TextView kViewPlayerDetailsHistoryItemGoalCount;

  /**
   * Typed as a plain View, so any widget type may carry this ID; bind checks only that it is
   * non-null.
   */
  @NonNull
  public final View kViewPlayerDetailsHistoryItemLine;

  @NonNull
  public final TextView kViewPlayerDetailsHistoryItemMatchCount;

  @NonNull
  public final ImageView kViewPlayerDetailsHistoryItemTeamIcon;

  @NonNull
  public final TextView kViewPlayerDetailsHistoryItemTeamName;

  @NonNull
  public final TextView kViewPlayerDetailsHistoryItemYear;

  /**
   * The parameters follow the field order, which is alphabetical by ID, and bind passes its
   * arguments in that same order.
   */
  private KViewPlayerHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kViewPlayerDetailsHistoryItemAssistCount,
      @NonNull TextView kViewPlayerDetailsHistoryItemCoachCounts,
      @NonNull TextView kViewPlayerDetailsHistoryItemGoalCount,
      @NonNull View kViewPlayerDetailsHistoryItemLine,
      @NonNull TextView kViewPlayerDetailsHistoryItemMatchCount,
      @NonNull ImageView kViewPlayerDetailsHistoryItemTeamIcon,
      @NonNull TextView kViewPlayerDetailsHistoryItemTeamName,
      @NonNull TextView kViewPlayerDetailsHistoryItemYear) {
    this.rootView = rootView;
    this.kViewPlayerDetailsHistoryItemAssistCount = kViewPlayerDetailsHistoryItemAssistCount;
    this.kViewPlayerDetailsHistoryItemCoachCounts = kViewPlayerDetailsHistoryItemCoachCounts;
    this.kViewPlayerDetailsHistoryItemGoalCount = kViewPlayerDetailsHistoryItemGoalCount;
    this.kViewPlayerDetailsHistoryItemLine = kViewPlayerDetailsHistoryItemLine;
    this.kViewPlayerDetailsHistoryItemMatchCount = kViewPlayerDetailsHistoryItemMatchCount;
    this.kViewPlayerDetailsHistoryItemTeamIcon = kViewPlayerDetailsHistoryItemTeamIcon;
    this.kViewPlayerDetailsHistoryItemTeamName = kViewPlayerDetailsHistoryItemTeamName;
    this.kViewPlayerDetailsHistoryItemYear = kViewPlayerDetailsHistoryItemYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so layout_ attributes on the layout's root are not applied: no
   * parent exists to create layout parameters from them.
   */
  @NonNull
  public static KViewPlayerHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation; it receives the view
   * through addView, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static KViewPlayerHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_view_player_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in alphabetical ID order. Each stores its ID in id before searching, and
   * findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static KViewPlayerHistoryItemBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.k_view_player_details_history_item_assist_count;
      TextView kViewPlayerDetailsHistoryItemAssistCount = rootView.findViewById(id);
      if (kViewPlayerDetailsHistoryItemAssistCount == null) {
        break missingId;
      }

      id = R.id.k_view_player_details_history_item_coach_counts;
      TextView kViewPlayerDetailsHistoryItemCoachCounts = rootView.findViewById(id);
      if (kViewPlayerDetailsHistoryItemCoachCounts == null) {
        break missingId;
      }

      id = R.id.k_view_player_details_history_item_goal_count;
      TextView kViewPlayerDetailsHistoryItemGoalCount = rootView.findViewById(id);
      if (kViewPlayerDetailsHistoryItemGoalCount == null) {
        break missingId;
      }

      id = R.id.k_view_player_details_history_item_line;
      View kViewPlayerDetailsHistoryItemLine = rootView.findViewById(id);
      if (kViewPlayerDetailsHistoryItemLine == null) {
        break missingId;
      }

      id = R.id.k_view_player_details_history_item_match_count;
      TextView kViewPlayerDetailsHistoryItemMatchCount = rootView.findViewById(id);
      if (kViewPlayerDetailsHistoryItemMatchCount == null) {
        break missingId;
      }

      id = R.id.k_view_player_details_history_item_team_icon;
      ImageView kViewPlayerDetailsHistoryItemTeamIcon = rootView.findViewById(id);
      if (kViewPlayerDetailsHistoryItemTeamIcon == null) {
        break missingId;
      }

      id = R.id.k_view_player_details_history_item_team_name;
      TextView kViewPlayerDetailsHistoryItemTeamName = rootView.findViewById(id);
      if (kViewPlayerDetailsHistoryItemTeamName == null) {
        break missingId;
      }

      id = R.id.k_view_player_details_history_item_year;
      TextView kViewPlayerDetailsHistoryItemYear = rootView.findViewById(id);
      if (kViewPlayerDetailsHistoryItemYear == null) {
        break missingId;
      }

      // Several TextView arguments sit side by side, so a swap here would compile and silently
      // bind the wrong widget. Keep this call aligned with the constructor's parameter order.
      return new KViewPlayerHistoryItemBinding((ConstraintLayout) rootView,
          kViewPlayerDetailsHistoryItemAssistCount, kViewPlayerDetailsHistoryItemCoachCounts,
          kViewPlayerDetailsHistoryItemGoalCount, kViewPlayerDetailsHistoryItemLine,
          kViewPlayerDetailsHistoryItemMatchCount, kViewPlayerDetailsHistoryItemTeamIcon,
          kViewPlayerDetailsHistoryItemTeamName, kViewPlayerDetailsHistoryItemYear);
    }
    // Example: if the assist and coach counts are found but
    // k_view_player_details_history_item_goal_count is not, the third check breaks, and that name
    // is what this line resolves and reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four TextViews of the k_row_history_detail_goals layout to typed fields under a
 * LinearLayout root. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up every view by ID
 * before the private constructor runs, so an instance never holds a null field. A missing view
 * stops binding with a NullPointerException that names the first absent ID.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowHistoryDetailGoalsBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowHistoryDetailBalanceGoalsTitle;

  @NonNull
  public final TextView kRowHistoryDetailGoalsAgainst;

  @NonNull
  public final TextView kRowHistoryDetailGoalsDivider;

  @NonNull
  public final TextView kRowHistoryDetailGoalsFor;

  private KRowHistoryDetailGoalsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowHistoryDetailBalanceGoalsTitle,
      @NonNull TextView kRowHistoryDetailGoalsAgainst,
      @NonNull TextView kRowHistoryDetailGoalsDivider, @NonNull TextView kRowHistoryDetailGoalsFor) {
    this.rootView = rootView;
    this.kRowHistoryDetailBalanceGoalsTitle = kRowHistoryDetailBalanceGoalsTitle;
    this.kRowHistoryDetailGoalsAgainst = kRowHistoryDetailGoalsAgainst;
    this.kRowHistoryDetailGoalsDivider = kRowHistoryDetailGoalsDivider;
    this.kRowHistoryDetailGoalsFor = kRowHistoryDetailGoalsFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowHistoryDetailGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so that its layout params apply, but false is always
   * passed there and the view is added by hand. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static KRowHistoryDetailGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_history_detail_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowHistoryDetailGoalsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below and id holds the most recent one. On any null, the break
    // leaves id at the first missing view, so the error names that ID.
    missingId: {
      id = R.id.k_row_history_detail_balance_goals_title;
      TextView kRowHistoryDetailBalanceGoalsTitle = rootView.findViewById(id);
      if (kRowHistoryDetailBalanceGoalsTitle == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_goals_against;
      TextView kRowHistoryDetailGoalsAgainst = rootView.findViewById(id);
      if (kRowHistoryDetailGoalsAgainst == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_goals_divider;
      TextView kRowHistoryDetailGoalsDivider = rootView.findViewById(id);
      if (kRowHistoryDetailGoalsDivider == null) {
        break missingId;
      }

      id = R.id.k_row_history_detail_goals_for;
      TextView kRowHistoryDetailGoalsFor = rootView.findViewById(id);
      if (kRowHistoryDetailGoalsFor == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout.
      return new KRowHistoryDetailGoalsBinding((LinearLayout) rootView,
          kRowHistoryDetailBalanceGoalsTitle, kRowHistoryDetailGoalsAgainst,
          kRowHistoryDetailGoalsDivider, kRowHistoryDetailGoalsFor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the round info row, a LinearLayout root holding a title text view and a value text view.
 * inflate creates the row and hands its root to bind. bind looks up both views by id and returns a
 * holder of final references, or throws naming the first one it could not find.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTennisTournamentRoundInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tennisTournamentRoundInfoTitle;

  @NonNull
  public final TextView tennisTournamentRoundInfoValue;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private RowTennisTournamentRoundInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tennisTournamentRoundInfoTitle,
      @NonNull TextView tennisTournamentRoundInfoValue) {
    this.rootView = rootView;
    this.tennisTournamentRoundInfoTitle = tennisTournamentRoundInfoTitle;
    this.tennisTournamentRoundInfoValue = tennisTournamentRoundInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTennisTournamentRoundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTennisTournamentRoundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root, not the parent. parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.row_tennis_tournament_round_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTennisTournamentRoundInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Title is checked before value, so if both are missing the error names
    // tennis_tournament_round_info_title.
    missingId: {
      id = R.id.tennis_tournament_round_info_title;
      TextView tennisTournamentRoundInfoTitle = rootView.findViewById(id);
      if (tennisTournamentRoundInfoTitle == null) {
        break missingId;
      }

      id = R.id.tennis_tournament_round_info_value;
      TextView tennisTournamentRoundInfoValue = rootView.findViewById(id);
      if (tennisTournamentRoundInfoValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new RowTennisTournamentRoundInfoBinding((LinearLayout) rootView,
          tennisTournamentRoundInfoTitle, tennisTournamentRoundInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

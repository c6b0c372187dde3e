/*
 * Holds typed references to the five text views of the tennis tournament info row, so callers can
 * fill them without repeated lookups. Both inflate overloads lead into bind. bind resolves each
 * view by id under the root and only then builds the holder through the private constructor. Every
 * reference is final and set once, so a binding stays tied to the one view tree it was built from.
 * Binding a different tree needs a new bind call.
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

public final class RowTennisTournamentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tennisTournamentInfoCovering;

  @NonNull
  public final TextView tennisTournamentInfoParticipantCountDouble;

  @NonNull
  public final TextView tennisTournamentInfoParticipantCountSingle;

  @NonNull
  public final TextView tennisTournamentInfoPrizemoney;

  @NonNull
  public final TextView tennisTournamentInfoStartdate;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private RowTennisTournamentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tennisTournamentInfoCovering,
      @NonNull TextView tennisTournamentInfoParticipantCountDouble,
      @NonNull TextView tennisTournamentInfoParticipantCountSingle,
      @NonNull TextView tennisTournamentInfoPrizemoney,
      @NonNull TextView tennisTournamentInfoStartdate) {
    this.rootView = rootView;
    this.tennisTournamentInfoCovering = tennisTournamentInfoCovering;
    this.tennisTournamentInfoParticipantCountDouble = tennisTournamentInfoParticipantCountDouble;
    this.tennisTournamentInfoParticipantCountSingle = tennisTournamentInfoParticipantCountSingle;
    this.tennisTournamentInfoPrizemoney = tennisTournamentInfoPrizemoney;
    this.tennisTournamentInfoStartdate = tennisTournamentInfoStartdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the row is left detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static RowTennisTournamentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout_* attributes resolve against it, while
   * attachToRoot stays false. With true, the inflater would return parent, and bind would then
   * search the parent instead of the row.
   */
  @NonNull
  public static RowTennisTournamentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tennis_tournament_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTennisTournamentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if the first two views resolve but
    // tennis_tournament_info_participant_count_single does not, the message names that third id.
    missingId: {
      id = R.id.tennis_tournament_info_covering;
      TextView tennisTournamentInfoCovering = rootView.findViewById(id);
      if (tennisTournamentInfoCovering == null) {
        break missingId;
      }

      id = R.id.tennis_tournament_info_participant_count_double;
      TextView tennisTournamentInfoParticipantCountDouble = rootView.findViewById(id);
      if (tennisTournamentInfoParticipantCountDouble == null) {
        break missingId;
      }

      id = R.id.tennis_tournament_info_participant_count_single;
      TextView tennisTournamentInfoParticipantCountSingle = rootView.findViewById(id);
      if (tennisTournamentInfoParticipantCountSingle == null) {
        break missingId;
      }

      id = R.id.tennis_tournament_info_prizemoney;
      TextView tennisTournamentInfoPrizemoney = rootView.findViewById(id);
      if (tennisTournamentInfoPrizemoney == null) {
        break missingId;
      }

      id = R.id.tennis_tournament_info_startdate;
      TextView tennisTournamentInfoStartdate = rootView.findViewById(id);
      if (tennisTournamentInfoStartdate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RowTennisTournamentInfoBinding((LinearLayout) rootView,
          tennisTournamentInfoCovering, tennisTournamentInfoParticipantCountDouble,
          tennisTournamentInfoParticipantCountSingle, tennisTournamentInfoPrizemoney,
          tennisTournamentInfoStartdate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the season text, team icon and team name views of the row_history layout through final
 * fields fixed at bind time. inflate builds the ConstraintLayout tree and calls bind. bind
 * resolves the three ids in order and throws on the first one it cannot find.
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

public final class RowHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historySeason;

  @NonNull
  public final ImageView historyTeamIcon;

  @NonNull
  public final TextView historyTeamName;

  private RowHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView historySeason,
      @NonNull ImageView historyTeamIcon, @NonNull TextView historyTeamName) {
    this.rootView = rootView;
    this.historySeason = historySeason;
    this.historyTeamIcon = historyTeamIcon;
    this.historyTeamName = historyTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params for the root. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out leaves id set to the view that was not found. For example, a layout without
    // historyTeamIcon produces a message built from that id's full resource name, and
    // historyTeamName is not looked up.
    missingId: {
      id = R.id.historySeason;
      TextView historySeason = rootView.findViewById(id);
      if (historySeason == null) {
        break missingId;
      }

      id = R.id.historyTeamIcon;
      ImageView historyTeamIcon = rootView.findViewById(id);
      if (historyTeamIcon == null) {
        break missingId;
      }

      id = R.id.historyTeamName;
      TextView historyTeamName = rootView.findViewById(id);
      if (historyTeamName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws. The two TextView arguments share
      // a type, so their order is not checked by the compiler.
      return new RowHistoryBinding((ConstraintLayout) rootView, historySeason, historyTeamIcon,
          historyTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

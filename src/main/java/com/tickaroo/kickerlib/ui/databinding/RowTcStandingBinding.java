/*
 * Inflates or binds a standing row and exposes its rank, icon, icon name, name, games, diff and
 * points views plus a separator view. inflate creates the layout and hands its root to bind. bind
 * finds the eight views by id in that order and then casts the root to ConstraintLayout. A binding
 * exists only if every view was found, so all fields are non-null; otherwise bind throws naming
 * the first missing id.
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

/**
 * One team of a table calculator standing. The root must be a ConstraintLayout, whose constraints the separator changes.
 */
public final class RowTcStandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tcStandingRank;

  @NonNull
  public final ImageView tcStandingIcon;

  @NonNull
  public final TextView tcStandingIconName;

  @NonNull
  public final TextView tcStandingName;

  @NonNull
  public final TextView tcStandingGames;

  @NonNull
  public final TextView tcStandingDiff;

  @NonNull
  public final TextView tcStandingPoints;

  /**
   * Typed as a plain View, so any view class placed under that id is accepted.
   */
  @NonNull
  public final View tcStandingSeparator;

  private RowTcStandingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tcStandingRank, @NonNull ImageView tcStandingIcon, @NonNull TextView tcStandingIconName, @NonNull TextView tcStandingName, @NonNull TextView tcStandingGames, @NonNull TextView tcStandingDiff, @NonNull TextView tcStandingPoints, @NonNull View tcStandingSeparator) {
    this.rootView = rootView;
    this.tcStandingRank = tcStandingRank;
    this.tcStandingIcon = tcStandingIcon;
    this.tcStandingIconName = tcStandingIconName;
    this.tcStandingName = tcStandingName;
    this.tcStandingGames = tcStandingGames;
    this.tcStandingDiff = tcStandingDiff;
    this.tcStandingPoints = tcStandingPoints;
    this.tcStandingSeparator = tcStandingSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent to the inflater while attachToRoot is false lets it give the root the parent's
   * layout params without attaching it. If attaching is asked for, addView does it afterwards, so
   * a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static RowTcStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tc_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTcStandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tcStandingRank;
      TextView tcStandingRank = rootView.findViewById(id);
      if (tcStandingRank == null) {
        break missingId;
      }

      id = R.id.tcStandingIcon;
      ImageView tcStandingIcon = rootView.findViewById(id);
      if (tcStandingIcon == null) {
        break missingId;
      }

      id = R.id.tcStandingIconName;
      TextView tcStandingIconName = rootView.findViewById(id);
      if (tcStandingIconName == null) {
        break missingId;
      }

      id = R.id.tcStandingName;
      TextView tcStandingName = rootView.findViewById(id);
      if (tcStandingName == null) {
        break missingId;
      }

      id = R.id.tcStandingGames;
      TextView tcStandingGames = rootView.findViewById(id);
      if (tcStandingGames == null) {
        break missingId;
      }

      id = R.id.tcStandingDiff;
      TextView tcStandingDiff = rootView.findViewById(id);
      if (tcStandingDiff == null) {
        break missingId;
      }

      id = R.id.tcStandingPoints;
      TextView tcStandingPoints = rootView.findViewById(id);
      if (tcStandingPoints == null) {
        break missingId;
      }

      id = R.id.tcStandingSeparator;
      View tcStandingSeparator = rootView.findViewById(id);
      if (tcStandingSeparator == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all eight views were found. A missing id is reported before
      // that.
      return new RowTcStandingBinding((ConstraintLayout) rootView, tcStandingRank, tcStandingIcon, tcStandingIconName, tcStandingName, tcStandingGames, tcStandingDiff, tcStandingPoints, tcStandingSeparator);
    }
    // getResourceName gives the full name of the id in package:type/entry form. For example, it
    // ends in id/tcStandingDiff when that view was the first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the thirteen child views of one match row, so code can fill the row
 * without repeated lookups. The only way to get an instance is bind, which looks up each view by
 * id under the given root in a fixed order and stops at the first one it cannot find. A missing
 * view ends in a NullPointerException naming its resource, and getRoot returns the same root that
 * was passed in.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

/**
 * The team, icon and tip-increase views of a table calculator match row, bound on the row's root.
 */
public final class RowTcMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not checked itself, only searched for the children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tcMatchHomeContainer;

  @NonNull
  public final TextView tcMatchHomeTeam;

  @NonNull
  public final ImageView tcMatchHomeTeamIcon;

  @NonNull
  public final TextView tcMatchHomeTeamIconName;

  @NonNull
  public final TextView tcMatchTippHomePlus;

  @NonNull
  public final TextView tcMatchTippHomeIncrease;

  /**
   * Typed as a plain View, so any widget with this id is accepted.
   */
  @NonNull
  public final View tcMatchResultBackground;

  @NonNull
  public final TextView tcMatchTippGuestIncrease;

  @NonNull
  public final TextView tcMatchTippGuestPlus;

  @NonNull
  public final TextView tcMatchGuestTeamIconName;

  @NonNull
  public final ImageView tcMatchGuestTeamIcon;

  @NonNull
  public final TextView tcMatchGuestTeam;

  @NonNull
  public final LinearLayout tcMatchGuestContainer;

  /**
   * Private, so instances come only from bind after every view has been found, and none of the
   * fields is null.
   */
  private RowTcMatchBinding(@NonNull View rootView, @NonNull LinearLayout tcMatchHomeContainer, @NonNull TextView tcMatchHomeTeam, @NonNull ImageView tcMatchHomeTeamIcon, @NonNull TextView tcMatchHomeTeamIconName, @NonNull TextView tcMatchTippHomePlus, @NonNull TextView tcMatchTippHomeIncrease, @NonNull View tcMatchResultBackground, @NonNull TextView tcMatchTippGuestIncrease, @NonNull TextView tcMatchTippGuestPlus, @NonNull TextView tcMatchGuestTeamIconName, @NonNull ImageView tcMatchGuestTeamIcon, @NonNull TextView tcMatchGuestTeam, @NonNull LinearLayout tcMatchGuestContainer) {
    this.rootView = rootView;
    this.tcMatchHomeContainer = tcMatchHomeContainer;
    this.tcMatchHomeTeam = tcMatchHomeTeam;
    this.tcMatchHomeTeamIcon = tcMatchHomeTeamIcon;
    this.tcMatchHomeTeamIconName = tcMatchHomeTeamIconName;
    this.tcMatchTippHomePlus = tcMatchTippHomePlus;
    this.tcMatchTippHomeIncrease = tcMatchTippHomeIncrease;
    this.tcMatchResultBackground = tcMatchResultBackground;
    this.tcMatchTippGuestIncrease = tcMatchTippGuestIncrease;
    this.tcMatchTippGuestPlus = tcMatchTippGuestPlus;
    this.tcMatchGuestTeamIconName = tcMatchGuestTeamIconName;
    this.tcMatchGuestTeamIcon = tcMatchGuestTeamIcon;
    this.tcMatchGuestTeam = tcMatchGuestTeam;
    this.tcMatchGuestContainer = tcMatchGuestContainer;
  }

  /**
   * Implements ViewBinding, which lets generic code reach the inflated row through getRoot.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTcMatchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labelled block: each failed lookup breaks out of it to the error code below, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.tcMatchHomeContainer;
      // findViewById searches the root and its descendants and returns null when nothing has the
      // id. The assignment casts the result, so a view of another class fails with a
      // ClassCastException, not the message below.
      LinearLayout tcMatchHomeContainer = rootView.findViewById(id);
      if (tcMatchHomeContainer == null) {
        break missingId;
      }

      id = R.id.tcMatchHomeTeam;
      TextView tcMatchHomeTeam = rootView.findViewById(id);
      if (tcMatchHomeTeam == null) {
        break missingId;
      }

      id = R.id.tcMatchHomeTeamIcon;
      ImageView tcMatchHomeTeamIcon = rootView.findViewById(id);
      if (tcMatchHomeTeamIcon == null) {
        break missingId;
      }

      id = R.id.tcMatchHomeTeamIconName;
      TextView tcMatchHomeTeamIconName = rootView.findViewById(id);
      if (tcMatchHomeTeamIconName == null) {
        break missingId;
      }

      id = R.id.tcMatchTippHomePlus;
      TextView tcMatchTippHomePlus = rootView.findViewById(id);
      if (tcMatchTippHomePlus == null) {
        break missingId;
      }

      id = R.id.tcMatchTippHomeIncrease;
      TextView tcMatchTippHomeIncrease = rootView.findViewById(id);
      if (tcMatchTippHomeIncrease == null) {
        break missingId;
      }

      // Same pattern for each remaining view; the order decides which missing view is reported
      // when several are absent.
      id = R.id.tcMatchResultBackground;
      View tcMatchResultBackground = rootView.findViewById(id);
      if (tcMatchResultBackground == null) {
        break missingId;
      }

      id = R.id.tcMatchTippGuestIncrease;
      TextView tcMatchTippGuestIncrease = rootView.findViewById(id);
      if (tcMatchTippGuestIncrease == null) {
        break missingId;
      }

      id = R.id.tcMatchTippGuestPlus;
      TextView tcMatchTippGuestPlus = rootView.findViewById(id);
      if (tcMatchTippGuestPlus == null) {
        break missingId;
      }

      id = R.id.tcMatchGuestTeamIconName;
      TextView tcMatchGuestTeamIconName = rootView.findViewById(id);
      if (tcMatchGuestTeamIconName == null) {
        break missingId;
      }

      id = R.id.tcMatchGuestTeamIcon;
      ImageView tcMatchGuestTeamIcon = rootView.findViewById(id);
      if (tcMatchGuestTeamIcon == null) {
        break missingId;
      }

      id = R.id.tcMatchGuestTeam;
      TextView tcMatchGuestTeam = rootView.findViewById(id);
      if (tcMatchGuestTeam == null) {
        break missingId;
      }

      id = R.id.tcMatchGuestContainer;
      LinearLayout tcMatchGuestContainer = rootView.findViewById(id);
      if (tcMatchGuestContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new RowTcMatchBinding(rootView, tcMatchHomeContainer, tcMatchHomeTeam, tcMatchHomeTeamIcon, tcMatchHomeTeamIconName, tcMatchTippHomePlus, tcMatchTippHomeIncrease, tcMatchResultBackground, tcMatchTippGuestIncrease, tcMatchTippGuestPlus, tcMatchGuestTeamIconName, tcMatchGuestTeamIcon, tcMatchGuestTeam, tcMatchGuestContainer);
    }
    // Turns the int id into its resource name for the message, in the platform's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tcMatchTippHomePlus absent, id holds R.id.tcMatchTippHomePlus at the break,
    // and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

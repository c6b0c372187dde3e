/*
 * Binds a stat comparison row inside a ConstraintLayout root: a title, home and guest stat texts,
 * and for each side a ScaleAnimatingView line and a gray View. bind resolves those seven views by
 * id and fills optaContainer by casting the root itself instead of looking it up. The inflate
 * methods end in bind, which throws a NullPointerException naming the first absent id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickerlib.uiv6.views.scale.ScaleAnimatingView;

public final class KRowOptaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleAnimatingView guestLine;

  @NonNull
  public final View guestLineGray;

  @NonNull
  public final TextView guestStat;

  @NonNull
  public final ScaleAnimatingView homeLine;

  @NonNull
  public final View homeLineGray;

  @NonNull
  public final TextView homeStat;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout optaContainer;

  @NonNull
  public final TextView statTitle;

  private KRowOptaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleAnimatingView guestLine, @NonNull View guestLineGray,
      @NonNull TextView guestStat, @NonNull ScaleAnimatingView homeLine,
      @NonNull View homeLineGray, @NonNull TextView homeStat,
      @NonNull ConstraintLayout optaContainer, @NonNull TextView statTitle) {
    this.rootView = rootView;
    this.guestLine = guestLine;
    this.guestLineGray = guestLineGray;
    this.guestStat = guestStat;
    this.homeLine = homeLine;
    this.homeLineGray = homeLineGray;
    this.homeStat = homeStat;
    this.optaContainer = optaContainer;
    this.statTitle = statTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowOptaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowOptaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is a detached inflate; the parent, if any, only supplies layout params before the
    // optional addView.
    View root = inflater.inflate(R.layout.k_row_opta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowOptaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups go guest, then home, then title. The first null ends the block with id still holding
    // that view's id.
    missingId: {
      id = R.id.guest_line;
      // The view must be a ScaleAnimatingView, or the implicit cast throws ClassCastException.
      ScaleAnimatingView guestLine = rootView.findViewById(id);
      if (guestLine == null) {
        break missingId;
      }

      id = R.id.guest_line_gray;
      View guestLineGray = rootView.findViewById(id);
      if (guestLineGray == null) {
        break missingId;
      }

      id = R.id.guest_stat;
      TextView guestStat = rootView.findViewById(id);
      if (guestStat == null) {
        break missingId;
      }

      id = R.id.home_line;
      ScaleAnimatingView homeLine = rootView.findViewById(id);
      if (homeLine == null) {
        break missingId;
      }

      id = R.id.home_line_gray;
      View homeLineGray = rootView.findViewById(id);
      if (homeLineGray == null) {
        break missingId;
      }

      id = R.id.home_stat;
      TextView homeStat = rootView.findViewById(id);
      if (homeStat == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, so the container can never be the id reported
      // missing. A root that is not a ConstraintLayout fails this cast before the title is
      // checked.
      ConstraintLayout optaContainer = (ConstraintLayout) rootView;

      id = R.id.stat_title;
      TextView statTitle = rootView.findViewById(id);
      if (statTitle == null) {
        break missingId;
      }

      return new KRowOptaBinding((ConstraintLayout) rootView, guestLine, guestLineGray, guestStat,
          homeLine, homeLineGray, homeStat, optaContainer, statTitle);
    }
    // For example, if only stat_title is absent, id still holds that id here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

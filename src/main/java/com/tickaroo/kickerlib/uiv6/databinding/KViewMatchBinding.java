/*
 * Binds a match row showing home and guest names and icons, an alarm-clock view and a result
 * container under a LinearLayout root. bind finds six children by id in a fixed order and throws
 * on the first one absent. A seventh field, matchViewContainer, is simply the root cast to
 * LinearLayout. Both inflate overloads end in bind after inflating the match layout.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView;

public final class KViewMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AlarmClockView is a view type from this library; bind checks only that a view with this id
   * exists.
   */
  @NonNull
  public final AlarmClockView matchAlarmclock;

  @NonNull
  public final ImageView matchGuestIcon;

  @NonNull
  public final MaterialTextView matchGuestName;

  @NonNull
  public final ImageView matchHomeIcon;

  @NonNull
  public final MaterialTextView matchHomeName;

  @NonNull
  public final LinearLayout matchResultCurrentContainer;

  /**
   * Holds the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout matchViewContainer;

  private KViewMatchBinding(@NonNull LinearLayout rootView,
      @NonNull AlarmClockView matchAlarmclock, @NonNull ImageView matchGuestIcon,
      @NonNull MaterialTextView matchGuestName, @NonNull ImageView matchHomeIcon,
      @NonNull MaterialTextView matchHomeName, @NonNull LinearLayout matchResultCurrentContainer,
      @NonNull LinearLayout matchViewContainer) {
    this.rootView = rootView;
    this.matchAlarmclock = matchAlarmclock;
    this.matchGuestIcon = matchGuestIcon;
    this.matchGuestName = matchGuestName;
    this.matchHomeIcon = matchHomeIcon;
    this.matchHomeName = matchHomeName;
    this.matchResultCurrentContainer = matchResultCurrentContainer;
    this.matchViewContainer = matchViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KViewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.k_view_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KViewMatchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Home and guest lookups are interleaved by id name rather than grouped by team. The error
    // therefore reports guest views before home ones when several are absent.
    missingId: {
      id = R.id.match_alarmclock;
      AlarmClockView matchAlarmclock = rootView.findViewById(id);
      if (matchAlarmclock == null) {
        break missingId;
      }

      id = R.id.match_guest_icon;
      ImageView matchGuestIcon = rootView.findViewById(id);
      if (matchGuestIcon == null) {
        break missingId;
      }

      id = R.id.match_guest_name;
      MaterialTextView matchGuestName = rootView.findViewById(id);
      if (matchGuestName == null) {
        break missingId;
      }

      id = R.id.match_home_icon;
      ImageView matchHomeIcon = rootView.findViewById(id);
      if (matchHomeIcon == null) {
        break missingId;
      }

      id = R.id.match_home_name;
      MaterialTextView matchHomeName = rootView.findViewById(id);
      if (matchHomeName == null) {
        break missingId;
      }

      id = R.id.match_result_current_container;
      LinearLayout matchResultCurrentContainer = rootView.findViewById(id);
      if (matchResultCurrentContainer == null) {
        break missingId;
      }

      // Needs no null check, since rootView is non-null here. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      LinearLayout matchViewContainer = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as matchViewContainer, so both fields
      // share one object.
      return new KViewMatchBinding((LinearLayout) rootView, matchAlarmclock, matchGuestIcon,
          matchGuestName, matchHomeIcon, matchHomeName, matchResultCurrentContainer,
          matchViewContainer);
    }
    // Reached only after a break, with id set to the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a match-video layout whose root is a LinearLayout holding two team
 * icons and a result container. Its inflate creates a fresh root and adds it to a parent only when
 * asked. bind then checks for the three child views and casts the root.
 */
package com.tickaroo.kickerlib.uiv6.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.common.views.R;

public final class KViewMatchVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kViewMatchVideoGuestTeamIcon;

  @NonNull
  public final ImageView kViewMatchVideoHomeTeamIcon;

  @NonNull
  public final LinearLayout kViewMatchVideoResultContainer;

  private KViewMatchVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView kViewMatchVideoGuestTeamIcon,
      @NonNull ImageView kViewMatchVideoHomeTeamIcon,
      @NonNull LinearLayout kViewMatchVideoResultContainer) {
    this.rootView = rootView;
    this.kViewMatchVideoGuestTeamIcon = kViewMatchVideoGuestTeamIcon;
    this.kViewMatchVideoHomeTeamIcon = kViewMatchVideoHomeTeamIcon;
    this.kViewMatchVideoResultContainer = kViewMatchVideoResultContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static KViewMatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KViewMatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it; any attaching happens just below.
    View root = inflater.inflate(R.layout.k_view_match_video, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KViewMatchVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All three lookups must succeed; the first that returns null exits with id still set to that
    // ID.
    missingId: {
      id = R.id.k_view_match_video_guest_team_icon;
      ImageView kViewMatchVideoGuestTeamIcon = rootView.findViewById(id);
      if (kViewMatchVideoGuestTeamIcon == null) {
        break missingId;
      }

      id = R.id.k_view_match_video_home_team_icon;
      ImageView kViewMatchVideoHomeTeamIcon = rootView.findViewById(id);
      if (kViewMatchVideoHomeTeamIcon == null) {
        break missingId;
      }

      id = R.id.k_view_match_video_result_container;
      LinearLayout kViewMatchVideoResultContainer = rootView.findViewById(id);
      if (kViewMatchVideoResultContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // rather than the missing-view error.
      return new KViewMatchVideoBinding((LinearLayout) rootView, kViewMatchVideoGuestTeamIcon,
          kViewMatchVideoHomeTeamIcon, kViewMatchVideoResultContainer);
    }
    // For example, if only the result container is absent, both icons are found, id holds the
    // container's ID, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

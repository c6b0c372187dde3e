/*
 * Holds typed references to a transparent match-video layout: two team icons, a result container
 * and a holder. The holder is the root LinearLayout itself rather than a separate child. inflate
 * creates a fresh root and attaches it only on request. bind then checks the three child views by
 * ID and reuses the cast root for the holder.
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

public final class KViewMatchVideoTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kViewMatchVideoGuestTeamIcon;

  @NonNull
  public final ImageView kViewMatchVideoHomeTeamIcon;

  @NonNull
  public final LinearLayout kViewMatchVideoResultContainer;

  /**
   * This is the same object as the root: bind assigns it straight from rootView without a lookup,
   * so it and getRoot() return the identical LinearLayout.
   */
  @NonNull
  public final LinearLayout kViewMatchVideoTransparentHolder;

  private KViewMatchVideoTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView kViewMatchVideoGuestTeamIcon,
      @NonNull ImageView kViewMatchVideoHomeTeamIcon,
      @NonNull LinearLayout kViewMatchVideoResultContainer,
      @NonNull LinearLayout kViewMatchVideoTransparentHolder) {
    this.rootView = rootView;
    this.kViewMatchVideoGuestTeamIcon = kViewMatchVideoGuestTeamIcon;
    this.kViewMatchVideoHomeTeamIcon = kViewMatchVideoHomeTeamIcon;
    this.kViewMatchVideoResultContainer = kViewMatchVideoResultContainer;
    this.kViewMatchVideoTransparentHolder = kViewMatchVideoTransparentHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewMatchVideoTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KViewMatchVideoTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is a separate step below.
    View root = inflater.inflate(R.layout.k_view_match_video_transparent, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KViewMatchVideoTransparentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three child lookups run in order, and the first null result breaks out with id naming
    // that view.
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

      // The holder needs no ID check because it is the root; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout kViewMatchVideoTransparentHolder = (LinearLayout) rootView;

      // This is reached only after all three child views were found; the root and the holder
      // arguments are the same instance.
      return new KViewMatchVideoTransparentBinding((LinearLayout) rootView,
          kViewMatchVideoGuestTeamIcon, kViewMatchVideoHomeTeamIcon, kViewMatchVideoResultContainer,
          kViewMatchVideoTransparentHolder);
    }
    // For example, if the home icon is missing, the guest icon is found first, id holds the home
    // icon's ID, and the container lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

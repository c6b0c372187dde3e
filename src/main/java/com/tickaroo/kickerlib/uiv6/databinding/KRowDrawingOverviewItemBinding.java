/*
 * Binds k_row_drawing_overview_item, a LinearLayout root with a TextView and an ImageView, to
 * typed fields. The container field is not a separate child but the root view itself, so
 * kRowDrawingOverviewItemTeamContainer and getRoot() return the same object. inflate delegates to
 * bind, which finds the two children by id and throws with the missing child's name if either is
 * absent.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDrawingOverviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowDrawingOverviewItemTeam;

  /**
   * This is the same object as rootView; it is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final LinearLayout kRowDrawingOverviewItemTeamContainer;

  @NonNull
  public final ImageView kRowDrawingOverviewItemTeamLogo;

  private KRowDrawingOverviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowDrawingOverviewItemTeam,
      @NonNull LinearLayout kRowDrawingOverviewItemTeamContainer,
      @NonNull ImageView kRowDrawingOverviewItemTeamLogo) {
    this.rootView = rootView;
    this.kRowDrawingOverviewItemTeam = kRowDrawingOverviewItemTeam;
    this.kRowDrawingOverviewItemTeamContainer = kRowDrawingOverviewItemTeamContainer;
    this.kRowDrawingOverviewItemTeamLogo = kRowDrawingOverviewItemTeamLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDrawingOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDrawingOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is this row's root. When
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.k_row_drawing_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDrawingOverviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.k_row_drawing_overview_item_team;
      TextView kRowDrawingOverviewItemTeam = rootView.findViewById(id);
      if (kRowDrawingOverviewItemTeam == null) {
        break missingId;
      }

      // There is no lookup and no null check here because the root itself serves as the container.
      // If bind gets a root that is not a LinearLayout, this cast fails with ClassCastException
      // before the logo lookup.
      LinearLayout kRowDrawingOverviewItemTeamContainer = (LinearLayout) rootView;

      id = R.id.k_row_drawing_overview_item_team_logo;
      ImageView kRowDrawingOverviewItemTeamLogo = rootView.findViewById(id);
      if (kRowDrawingOverviewItemTeamLogo == null) {
        break missingId;
      }

      return new KRowDrawingOverviewItemBinding((LinearLayout) rootView, kRowDrawingOverviewItemTeam, kRowDrawingOverviewItemTeamContainer, kRowDrawingOverviewItemTeamLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the drawlog group row and exposes eight views. These are a vertical guideline,
 * a background view, the drawn team's logo and name, the pot name, group name and time text views,
 * and a LinearLayout container for other teams. Both inflate overloads pass the inflated root to
 * bind, which looks up the eight ids in that order and then casts the root to ConstraintLayout.
 * The constructor is private, so instances come only from bind and every public field is set. The
 * first absent id stops bind with a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Binding for R.layout.k_row_drawlog_group.
 */
public final class KRowDrawlogGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline kRowDrawlogGroupGuidelineMinuteVertical;

  /**
   * Held as a plain View, so its class in the layout may be any View.
   */
  @NonNull
  public final View kRowDrawlogGroupBackground;

  @NonNull
  public final ImageView kRowDrawlogGroupDrawnteamLogo;

  @NonNull
  public final TextView kRowDrawlogGroupDrawnteam;

  @NonNull
  public final TextView kRowDrawlogGroupPotname;

  @NonNull
  public final TextView kRowDrawlogGroupName;

  @NonNull
  public final TextView kRowDrawlogGroupTime;

  /**
   * Only the container itself is bound; bind does not look up any views placed inside it.
   */
  @NonNull
  public final LinearLayout kRowDrawlogGroupOtherteamsContainer;

  private KRowDrawlogGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline kRowDrawlogGroupGuidelineMinuteVertical, @NonNull View kRowDrawlogGroupBackground, @NonNull ImageView kRowDrawlogGroupDrawnteamLogo, @NonNull TextView kRowDrawlogGroupDrawnteam, @NonNull TextView kRowDrawlogGroupPotname, @NonNull TextView kRowDrawlogGroupName, @NonNull TextView kRowDrawlogGroupTime, @NonNull LinearLayout kRowDrawlogGroupOtherteamsContainer) {
    this.rootView = rootView;
    this.kRowDrawlogGroupGuidelineMinuteVertical = kRowDrawlogGroupGuidelineMinuteVertical;
    this.kRowDrawlogGroupBackground = kRowDrawlogGroupBackground;
    this.kRowDrawlogGroupDrawnteamLogo = kRowDrawlogGroupDrawnteamLogo;
    this.kRowDrawlogGroupDrawnteam = kRowDrawlogGroupDrawnteam;
    this.kRowDrawlogGroupPotname = kRowDrawlogGroupPotname;
    this.kRowDrawlogGroupName = kRowDrawlogGroupName;
    this.kRowDrawlogGroupTime = kRowDrawlogGroupTime;
    this.kRowDrawlogGroupOtherteamsContainer = kRowDrawlogGroupOtherteamsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static KRowDrawlogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView appends the row at the end of parent, so parent must then
   * be non-null.
   */
  @NonNull
  public static KRowDrawlogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_drawlog_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDrawlogGroupBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break out of the labeled block, it identifies
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.k_row_drawlog_group_guideline_minute_vertical;
      Guideline kRowDrawlogGroupGuidelineMinuteVertical = rootView.findViewById(id);
      if (kRowDrawlogGroupGuidelineMinuteVertical == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_group_background;
      View kRowDrawlogGroupBackground = rootView.findViewById(id);
      if (kRowDrawlogGroupBackground == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_group_drawnteam_logo;
      ImageView kRowDrawlogGroupDrawnteamLogo = rootView.findViewById(id);
      if (kRowDrawlogGroupDrawnteamLogo == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_group_drawnteam;
      TextView kRowDrawlogGroupDrawnteam = rootView.findViewById(id);
      if (kRowDrawlogGroupDrawnteam == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_group_potname;
      TextView kRowDrawlogGroupPotname = rootView.findViewById(id);
      if (kRowDrawlogGroupPotname == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_group_name;
      TextView kRowDrawlogGroupName = rootView.findViewById(id);
      if (kRowDrawlogGroupName == null) {
        break missingId;
      }

      id = R.id.k_row_drawlog_group_time;
      TextView kRowDrawlogGroupTime = rootView.findViewById(id);
      if (kRowDrawlogGroupTime == null) {
        break missingId;
      }

      // Checked last, so it is reported only if all seven earlier views exist.
      id = R.id.k_row_drawlog_group_otherteams_container;
      LinearLayout kRowDrawlogGroupOtherteamsContainer = rootView.findViewById(id);
      if (kRowDrawlogGroupOtherteamsContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all eight lookups succeed. A root of
      // another type then throws ClassCastException instead of the missing-view error.
      return new KRowDrawlogGroupBinding((ConstraintLayout) rootView, kRowDrawlogGroupGuidelineMinuteVertical, kRowDrawlogGroupBackground, kRowDrawlogGroupDrawnteamLogo, kRowDrawlogGroupDrawnteam, kRowDrawlogGroupPotname, kRowDrawlogGroupName, kRowDrawlogGroupTime, kRowDrawlogGroupOtherteamsContainer);
    }
    // Example: if k_row_drawlog_group_potname is absent, the first four lookups succeed, id stays
    // at that id, and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

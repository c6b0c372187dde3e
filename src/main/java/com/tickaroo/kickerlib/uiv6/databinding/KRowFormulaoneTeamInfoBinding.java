/*
 * Holds typed references to the six child views of the k_row_formulaone_team_info layout, found
 * once so later code needs no lookups. The inflate overloads build the layout and pass its root to
 * bind. bind checks each id in order and constructs the binding only when all six resolve;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowFormulaoneTeamInfoBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView formulaoneTeamInfoCarHeadline;

  @NonNull
  public final ImageView formulaoneTeamInfoCarImage;

  @NonNull
  public final TextView formulaoneTeamInfoCarModell;

  @NonNull
  public final ImageView formulaoneTeamInfoLogo;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  /**
   * Only bind calls this, and only with views it has checked for null.
   */
  private KRowFormulaoneTeamInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView formulaoneTeamInfoCarHeadline,
      @NonNull ImageView formulaoneTeamInfoCarImage, @NonNull TextView formulaoneTeamInfoCarModell,
      @NonNull ImageView formulaoneTeamInfoLogo, @NonNull View line1) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.formulaoneTeamInfoCarHeadline = formulaoneTeamInfoCarHeadline;
    this.formulaoneTeamInfoCarImage = formulaoneTeamInfoCarImage;
    this.formulaoneTeamInfoCarModell = formulaoneTeamInfoCarModell;
    this.formulaoneTeamInfoLogo = formulaoneTeamInfoLogo;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowFormulaoneTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to turn them into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowFormulaoneTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's own root, which bind
    // needs; the parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.k_row_formulaone_team_info, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowFormulaoneTeamInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.formulaone_team_info_car_headline;
      TextView formulaoneTeamInfoCarHeadline = rootView.findViewById(id);
      if (formulaoneTeamInfoCarHeadline == null) {
        break missingId;
      }

      id = R.id.formulaone_team_info_car_image;
      ImageView formulaoneTeamInfoCarImage = rootView.findViewById(id);
      if (formulaoneTeamInfoCarImage == null) {
        break missingId;
      }

      id = R.id.formulaone_team_info_car_modell;
      TextView formulaoneTeamInfoCarModell = rootView.findViewById(id);
      if (formulaoneTeamInfoCarModell == null) {
        break missingId;
      }

      id = R.id.formulaone_team_info_logo;
      ImageView formulaoneTeamInfoLogo = rootView.findViewById(id);
      if (formulaoneTeamInfoLogo == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new KRowFormulaoneTeamInfoBinding((ConstraintLayout) rootView, barrier,
          formulaoneTeamInfoCarHeadline, formulaoneTeamInfoCarImage, formulaoneTeamInfoCarModell,
          formulaoneTeamInfoLogo, line1);
    }
    // id is the one whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the k_row_formulaone_driver_extrainfo layout into one object, so callers
 * reach each child through a typed final field instead of repeated lookups. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up the eleven child ids in a
 * fixed order and constructs the binding only when all of them are found. A missing id ends in a
 * NullPointerException that names the resource, and a root that is not a ConstraintLayout fails
 * the cast.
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

public final class KRowFormulaoneDriverExtrainfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so callers reach it through getRoot; it is the view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Barrier, a helper view whose position follows the views it references; it is
   * looked up and held like the other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView driverExtraInfoCar;

  @NonNull
  public final ImageView driverExtraInfoCarImage;

  @NonNull
  public final TextView driverExtraInfoCarModell;

  @NonNull
  public final TextView driverExtraInfoCarModellHeadline;

  @NonNull
  public final ImageView driverExtraInfoHelm;

  @NonNull
  public final TextView driverExtraInfoHelmHeadline;

  @NonNull
  public final TextView driverExtraInfoStartnumber;

  @NonNull
  public final TextView driverExtraInfoTeam;

  /**
   * line1 and line2 are bound as plain View, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Private, so instances only come from bind, which passes each view only after checking it is
   * non-null.
   */
  private KRowFormulaoneDriverExtrainfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView driverExtraInfoCar,
      @NonNull ImageView driverExtraInfoCarImage, @NonNull TextView driverExtraInfoCarModell,
      @NonNull TextView driverExtraInfoCarModellHeadline, @NonNull ImageView driverExtraInfoHelm,
      @NonNull TextView driverExtraInfoHelmHeadline, @NonNull TextView driverExtraInfoStartnumber,
      @NonNull TextView driverExtraInfoTeam, @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.driverExtraInfoCar = driverExtraInfoCar;
    this.driverExtraInfoCarImage = driverExtraInfoCarImage;
    this.driverExtraInfoCarModell = driverExtraInfoCarModell;
    this.driverExtraInfoCarModellHeadline = driverExtraInfoCarModellHeadline;
    this.driverExtraInfoHelm = driverExtraInfoHelm;
    this.driverExtraInfoHelmHeadline = driverExtraInfoHelmHeadline;
    this.driverExtraInfoStartnumber = driverExtraInfoStartnumber;
    this.driverExtraInfoTeam = driverExtraInfoTeam;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the root element are not turned into layout
   * params.
   */
  @NonNull
  public static KRowFormulaoneDriverExtrainfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowFormulaoneDriverExtrainfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root rather than the parent,
    // which bind needs; the parent only supplies layout params for the root, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.k_row_formulaone_driver_extrainfo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowFormulaoneDriverExtrainfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // earliest; with barrier and line2 both absent, the message names barrier.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.driver_extra_info_car;
      TextView driverExtraInfoCar = rootView.findViewById(id);
      if (driverExtraInfoCar == null) {
        break missingId;
      }

      id = R.id.driver_extra_info_car_image;
      ImageView driverExtraInfoCarImage = rootView.findViewById(id);
      if (driverExtraInfoCarImage == null) {
        break missingId;
      }

      id = R.id.driver_extra_info_car_modell;
      TextView driverExtraInfoCarModell = rootView.findViewById(id);
      if (driverExtraInfoCarModell == null) {
        break missingId;
      }

      id = R.id.driver_extra_info_car_modell_headline;
      TextView driverExtraInfoCarModellHeadline = rootView.findViewById(id);
      if (driverExtraInfoCarModellHeadline == null) {
        break missingId;
      }

      id = R.id.driver_extra_info_helm;
      ImageView driverExtraInfoHelm = rootView.findViewById(id);
      if (driverExtraInfoHelm == null) {
        break missingId;
      }

      id = R.id.driver_extra_info_helm_headline;
      TextView driverExtraInfoHelmHeadline = rootView.findViewById(id);
      if (driverExtraInfoHelmHeadline == null) {
        break missingId;
      }

      id = R.id.driver_extra_info_startnumber;
      TextView driverExtraInfoStartnumber = rootView.findViewById(id);
      if (driverExtraInfoStartnumber == null) {
        break missingId;
      }

      id = R.id.driver_extra_info_team;
      TextView driverExtraInfoTeam = rootView.findViewById(id);
      if (driverExtraInfoTeam == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new KRowFormulaoneDriverExtrainfoBinding((ConstraintLayout) rootView, barrier,
          driverExtraInfoCar, driverExtraInfoCarImage, driverExtraInfoCarModell,
          driverExtraInfoCarModellHeadline, driverExtraInfoHelm, driverExtraInfoHelmHeadline,
          driverExtraInfoStartnumber, driverExtraInfoTeam, line1, line2);
    }
    // id still holds the value set just before the failing break; getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

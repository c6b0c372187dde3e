/*
 * Gives callers typed references to the five child views of the k_row_team_info_person layout:
 * age, first and last name texts, a person image and a country image. Both inflate overloads route
 * through bind, which is the only way to reach the private constructor. bind looks up each id in a
 * fixed order, then either builds the binding around the ConstraintLayout root or throws with the
 * first missing id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowTeamInfoPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null by construction, like the other public fields, since bind returns only after every
   * lookup succeeded.
   */
  @NonNull
  public final TextView kTeamInfoPersonAge;

  @NonNull
  public final ImageView kTeamInfoPersonCountryImage;

  @NonNull
  public final TextView kTeamInfoPersonFirstname;

  @NonNull
  public final ImageView kTeamInfoPersonImage;

  @NonNull
  public final TextView kTeamInfoPersonLastname;

  /**
   * Private, so a binding cannot exist with unchecked or null views.
   */
  private KRowTeamInfoPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kTeamInfoPersonAge, @NonNull ImageView kTeamInfoPersonCountryImage,
      @NonNull TextView kTeamInfoPersonFirstname, @NonNull ImageView kTeamInfoPersonImage,
      @NonNull TextView kTeamInfoPersonLastname) {
    this.rootView = rootView;
    this.kTeamInfoPersonAge = kTeamInfoPersonAge;
    this.kTeamInfoPersonCountryImage = kTeamInfoPersonCountryImage;
    this.kTeamInfoPersonFirstname = kTeamInfoPersonFirstname;
    this.kTeamInfoPersonImage = kTeamInfoPersonImage;
    this.kTeamInfoPersonLastname = kTeamInfoPersonLastname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTeamInfoPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTeamInfoPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root for bind; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.k_row_team_info_person, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTeamInfoPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null. Example: if age and country image are found but firstname is
    // not, id is left at R.id.k_team_info_person_firstname and image and lastname are never looked
    // up.
    missingId: {
      id = R.id.k_team_info_person_age;
      TextView kTeamInfoPersonAge = rootView.findViewById(id);
      if (kTeamInfoPersonAge == null) {
        break missingId;
      }

      id = R.id.k_team_info_person_country_image;
      ImageView kTeamInfoPersonCountryImage = rootView.findViewById(id);
      if (kTeamInfoPersonCountryImage == null) {
        break missingId;
      }

      id = R.id.k_team_info_person_firstname;
      TextView kTeamInfoPersonFirstname = rootView.findViewById(id);
      if (kTeamInfoPersonFirstname == null) {
        break missingId;
      }

      id = R.id.k_team_info_person_image;
      ImageView kTeamInfoPersonImage = rootView.findViewById(id);
      if (kTeamInfoPersonImage == null) {
        break missingId;
      }

      id = R.id.k_team_info_person_lastname;
      TextView kTeamInfoPersonLastname = rootView.findViewById(id);
      if (kTeamInfoPersonLastname == null) {
        break missingId;
      }

      // Runs only when all five views were found; the root must also be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new KRowTeamInfoPersonBinding((ConstraintLayout) rootView, kTeamInfoPersonAge,
          kTeamInfoPersonCountryImage, kTeamInfoPersonFirstname, kTeamInfoPersonImage,
          kTeamInfoPersonLastname);
    }
    // Gives the error a readable resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

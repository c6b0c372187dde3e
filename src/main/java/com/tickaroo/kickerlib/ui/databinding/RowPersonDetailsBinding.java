/*
 * Holds typed references to the sixteen child views of a row whose root is a ConstraintLayout: two
 * images and their LinearLayout container, a portrait image, several label and value text pairs,
 * and one plain View. The inflate overloads build the root and pass it to bind, which looks up the
 * children in a fixed order and calls the private constructor only when all are found. The first
 * absent ID ends the lookups with a NullPointerException naming that ID, so callers never receive
 * a binding with null fields.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowPersonDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView country1;

  @NonNull
  public final ImageView country2;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final TextView personDetailsAge;

  @NonNull
  public final TextView personDetailsAgeTitle;

  @NonNull
  public final TextView personDetailsFirstname;

  @NonNull
  public final TextView personDetailsHeight;

  @NonNull
  public final TextView personDetailsHeightTitle;

  @NonNull
  public final ImageView personDetailsImage;

  @NonNull
  public final TextView personDetailsLastname;

  @NonNull
  public final TextView personDetailsNumber;

  @NonNull
  public final TextView personDetailsPosition;

  @NonNull
  public final TextView personDetailsPositionTitle;

  @NonNull
  public final TextView personDetailsWeight;

  @NonNull
  public final TextView personDetailsWeightTitle;

  /**
   * Typed as plain View, so callers can use only base View methods on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private and called only from bind; the parameters follow the same order as the lookups and the
   * fields, which keeps the call at the end of bind aligned with this signature.
   */
  private RowPersonDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView country1,
      @NonNull ImageView country2, @NonNull LinearLayout countryContainer,
      @NonNull TextView personDetailsAge, @NonNull TextView personDetailsAgeTitle,
      @NonNull TextView personDetailsFirstname, @NonNull TextView personDetailsHeight,
      @NonNull TextView personDetailsHeightTitle, @NonNull ImageView personDetailsImage,
      @NonNull TextView personDetailsLastname, @NonNull TextView personDetailsNumber,
      @NonNull TextView personDetailsPosition, @NonNull TextView personDetailsPositionTitle,
      @NonNull TextView personDetailsWeight, @NonNull TextView personDetailsWeightTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.country1 = country1;
    this.country2 = country2;
    this.countryContainer = countryContainer;
    this.personDetailsAge = personDetailsAge;
    this.personDetailsAgeTitle = personDetailsAgeTitle;
    this.personDetailsFirstname = personDetailsFirstname;
    this.personDetailsHeight = personDetailsHeight;
    this.personDetailsHeightTitle = personDetailsHeightTitle;
    this.personDetailsImage = personDetailsImage;
    this.personDetailsLastname = personDetailsLastname;
    this.personDetailsNumber = personDetailsNumber;
    this.personDetailsPosition = personDetailsPosition;
    this.personDetailsPositionTitle = personDetailsPositionTitle;
    this.personDetailsWeight = personDetailsWeight;
    this.personDetailsWeightTitle = personDetailsWeightTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here; passing false lets the parent supply layout params
    // while the attach decision stays with the branch below.
    View root = inflater.inflate(R.layout.row_person_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since the addView call
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPersonDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    // Each step stores the ID in id before searching, so when a break leaves this block, id
    // identifies exactly the lookup that failed and no later lookups are tried.
    missingId: {
      id = R.id.country1;
      ImageView country1 = rootView.findViewById(id);
      if (country1 == null) {
        break missingId;
      }

      id = R.id.country2;
      ImageView country2 = rootView.findViewById(id);
      if (country2 == null) {
        break missingId;
      }

      id = R.id.countryContainer;
      // The generic findViewById assigns to LinearLayout, so a view with this ID of another type
      // throws ClassCastException instead of breaking out.
      LinearLayout countryContainer = rootView.findViewById(id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.personDetailsAge;
      TextView personDetailsAge = rootView.findViewById(id);
      if (personDetailsAge == null) {
        break missingId;
      }

      id = R.id.personDetailsAgeTitle;
      TextView personDetailsAgeTitle = rootView.findViewById(id);
      if (personDetailsAgeTitle == null) {
        break missingId;
      }

      id = R.id.personDetailsFirstname;
      TextView personDetailsFirstname = rootView.findViewById(id);
      if (personDetailsFirstname == null) {
        break missingId;
      }

      id = R.id.personDetailsHeight;
      TextView personDetailsHeight = rootView.findViewById(id);
      if (personDetailsHeight == null) {
        break missingId;
      }

      id = R.id.personDetailsHeightTitle;
      TextView personDetailsHeightTitle = rootView.findViewById(id);
      if (personDetailsHeightTitle == null) {
        break missingId;
      }

      id = R.id.personDetailsImage;
      ImageView personDetailsImage = rootView.findViewById(id);
      if (personDetailsImage == null) {
        break missingId;
      }

      id = R.id.personDetailsLastname;
      TextView personDetailsLastname = rootView.findViewById(id);
      if (personDetailsLastname == null) {
        break missingId;
      }

      id = R.id.personDetailsNumber;
      TextView personDetailsNumber = rootView.findViewById(id);
      if (personDetailsNumber == null) {
        break missingId;
      }

      id = R.id.personDetailsPosition;
      TextView personDetailsPosition = rootView.findViewById(id);
      if (personDetailsPosition == null) {
        break missingId;
      }

      id = R.id.personDetailsPositionTitle;
      TextView personDetailsPositionTitle = rootView.findViewById(id);
      if (personDetailsPositionTitle == null) {
        break missingId;
      }

      id = R.id.personDetailsWeight;
      TextView personDetailsWeight = rootView.findViewById(id);
      if (personDetailsWeight == null) {
        break missingId;
      }

      id = R.id.personDetailsWeightTitle;
      TextView personDetailsWeightTitle = rootView.findViewById(id);
      if (personDetailsWeightTitle == null) {
        break missingId;
      }

      // The last of the sixteen lookups; a root missing only this view still fails, so every one
      // of them must be present.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown here after all lookups passed.
      return new RowPersonDetailsBinding((ConstraintLayout) rootView, country1, country2,
          countryContainer, personDetailsAge, personDetailsAgeTitle, personDetailsFirstname,
          personDetailsHeight, personDetailsHeightTitle, personDetailsImage, personDetailsLastname,
          personDetailsNumber, personDetailsPosition, personDetailsPositionTitle, personDetailsWeight,
          personDetailsWeightTitle, view);
    }
    // Example: if the height value view is absent, id equals R.id.personDetailsHeight, the block
    // is left, and the message ends with that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

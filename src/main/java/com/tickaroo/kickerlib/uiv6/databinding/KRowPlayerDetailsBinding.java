/*
 * Binds the player details row, a ConstraintLayout holding nineteen required children, to typed
 * fields. inflate builds the tree from R.layout.k_row_player_details and passes the root to bind.
 * bind checks the ids one by one in alphabetical order and throws at the first it cannot find.
 * Only a complete set reaches the private constructor, which stores each view in a final field.
 * Callers use getRoot for the container and the public fields for the header and value text views,
 * the image views, the nationality container and the layout helpers.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickerlib.uiv6.views.HexagonMaskView;

public final class KRowPlayerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowPlayerDetailsAdditionalInfo;

  /**
   * The two Barrier fields and the Guideline below are ConstraintLayout helpers. They place other
   * views and draw nothing. A barrier follows the views it references, while a guideline sits at a
   * position set in the layout.
   */
  @NonNull
  public final Barrier kRowPlayerDetailsBarrier;

  @NonNull
  public final Barrier kRowPlayerDetailsBarrier2;

  @NonNull
  public final TextView kRowPlayerDetailsBirthday;

  @NonNull
  public final TextView kRowPlayerDetailsBirthdayHeader;

  @NonNull
  public final Guideline kRowPlayerDetailsCenterGuideline;

  @NonNull
  public final TextView kRowPlayerDetailsHeight;

  @NonNull
  public final TextView kRowPlayerDetailsHeightHeader;

  /**
   * Bound as a TextView, while the image field below is a HexagonMaskView. bind's casts expect
   * exactly these types.
   */
  @NonNull
  public final TextView kRowPlayerDetailsHexagon;

  /**
   * A custom view from the uiv6.views package. The layout must declare this id with that type, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HexagonMaskView kRowPlayerDetailsImage;

  @NonNull
  public final TextView kRowPlayerDetailsImageCredit;

  /**
   * Typed as a plain ImageView, separate from the HexagonMaskView under its own id.
   */
  @NonNull
  public final ImageView kRowPlayerDetailsImageMask;

  /**
   * Typed as a LinearLayout. bind fails with ClassCastException if this id resolves to another
   * view type.
   */
  @NonNull
  public final LinearLayout kRowPlayerDetailsNationalityContainer;

  @NonNull
  public final TextView kRowPlayerDetailsNationalityHeader;

  @NonNull
  public final TextView kRowPlayerDetailsNumber;

  @NonNull
  public final TextView kRowPlayerDetailsPosition;

  @NonNull
  public final TextView kRowPlayerDetailsPositionHeader;

  @NonNull
  public final TextView kRowPlayerDetailsWeight;

  @NonNull
  public final TextView kRowPlayerDetailsWeightHeader;

  /**
   * Reached only from bind with nineteen non-null views. Adding a field means adding a parameter
   * here, an assignment below and a lookup step in bind.
   */
  private KRowPlayerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowPlayerDetailsAdditionalInfo, @NonNull Barrier kRowPlayerDetailsBarrier,
      @NonNull Barrier kRowPlayerDetailsBarrier2, @NonNull TextView kRowPlayerDetailsBirthday,
      @NonNull TextView kRowPlayerDetailsBirthdayHeader,
      @NonNull Guideline kRowPlayerDetailsCenterGuideline,
      @NonNull TextView kRowPlayerDetailsHeight, @NonNull TextView kRowPlayerDetailsHeightHeader,
      @NonNull TextView kRowPlayerDetailsHexagon, @NonNull HexagonMaskView kRowPlayerDetailsImage,
      @NonNull TextView kRowPlayerDetailsImageCredit, @NonNull ImageView kRowPlayerDetailsImageMask,
      @NonNull LinearLayout kRowPlayerDetailsNationalityContainer,
      @NonNull TextView kRowPlayerDetailsNationalityHeader,
      @NonNull TextView kRowPlayerDetailsNumber, @NonNull TextView kRowPlayerDetailsPosition,
      @NonNull TextView kRowPlayerDetailsPositionHeader,
      @NonNull TextView kRowPlayerDetailsWeight,
      @NonNull TextView kRowPlayerDetailsWeightHeader) {
    this.rootView = rootView;
    this.kRowPlayerDetailsAdditionalInfo = kRowPlayerDetailsAdditionalInfo;
    this.kRowPlayerDetailsBarrier = kRowPlayerDetailsBarrier;
    this.kRowPlayerDetailsBarrier2 = kRowPlayerDetailsBarrier2;
    this.kRowPlayerDetailsBirthday = kRowPlayerDetailsBirthday;
    this.kRowPlayerDetailsBirthdayHeader = kRowPlayerDetailsBirthdayHeader;
    this.kRowPlayerDetailsCenterGuideline = kRowPlayerDetailsCenterGuideline;
    this.kRowPlayerDetailsHeight = kRowPlayerDetailsHeight;
    this.kRowPlayerDetailsHeightHeader = kRowPlayerDetailsHeightHeader;
    this.kRowPlayerDetailsHexagon = kRowPlayerDetailsHexagon;
    this.kRowPlayerDetailsImage = kRowPlayerDetailsImage;
    this.kRowPlayerDetailsImageCredit = kRowPlayerDetailsImageCredit;
    this.kRowPlayerDetailsImageMask = kRowPlayerDetailsImageMask;
    this.kRowPlayerDetailsNationalityContainer = kRowPlayerDetailsNationalityContainer;
    this.kRowPlayerDetailsNationalityHeader = kRowPlayerDetailsNationalityHeader;
    this.kRowPlayerDetailsNumber = kRowPlayerDetailsNumber;
    this.kRowPlayerDetailsPosition = kRowPlayerDetailsPosition;
    this.kRowPlayerDetailsPositionHeader = kRowPlayerDetailsPositionHeader;
    this.kRowPlayerDetailsWeight = kRowPlayerDetailsWeight;
    this.kRowPlayerDetailsWeightHeader = kRowPlayerDetailsWeightHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. attachToRoot stays false so
   * inflate returns the row root, not parent, and bind searches the row. A true attachToParent
   * needs a non-null parent, which addView is then called on.
   */
  @NonNull
  public static KRowPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_player_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached.
    return bind(root);
  }

  /**
   * Each findViewById walks the tree below rootView, so one bind call does up to nineteen
   * searches. Keeping the returned binding avoids repeating them.
   */
  @NonNull
  public static KRowPlayerDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, starting with additional_info. When several views
      // are absent, only the alphabetically first is reported.
      id = R.id.k_row_player_details_additional_info;
      TextView kRowPlayerDetailsAdditionalInfo = rootView.findViewById(id);
      if (kRowPlayerDetailsAdditionalInfo == null) {
        break missingId;
      }

      // Barriers are looked up and null-checked like visible views, so a layout without them also
      // fails bind.
      id = R.id.k_row_player_details_barrier;
      Barrier kRowPlayerDetailsBarrier = rootView.findViewById(id);
      if (kRowPlayerDetailsBarrier == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_barrier2;
      Barrier kRowPlayerDetailsBarrier2 = rootView.findViewById(id);
      if (kRowPlayerDetailsBarrier2 == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_birthday;
      TextView kRowPlayerDetailsBirthday = rootView.findViewById(id);
      if (kRowPlayerDetailsBirthday == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_birthday_header;
      TextView kRowPlayerDetailsBirthdayHeader = rootView.findViewById(id);
      if (kRowPlayerDetailsBirthdayHeader == null) {
        break missingId;
      }

      // The guideline is also required: the row fails to bind if the layout omits it, even though
      // it displays nothing.
      id = R.id.k_row_player_details_center_guideline;
      Guideline kRowPlayerDetailsCenterGuideline = rootView.findViewById(id);
      if (kRowPlayerDetailsCenterGuideline == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_height;
      TextView kRowPlayerDetailsHeight = rootView.findViewById(id);
      if (kRowPlayerDetailsHeight == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_height_header;
      TextView kRowPlayerDetailsHeightHeader = rootView.findViewById(id);
      if (kRowPlayerDetailsHeightHeader == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_hexagon;
      TextView kRowPlayerDetailsHexagon = rootView.findViewById(id);
      if (kRowPlayerDetailsHexagon == null) {
        break missingId;
      }

      // The first of the three image-related lookups: image, image_credit, image_mask.
      id = R.id.k_row_player_details_image;
      HexagonMaskView kRowPlayerDetailsImage = rootView.findViewById(id);
      if (kRowPlayerDetailsImage == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_image_credit;
      TextView kRowPlayerDetailsImageCredit = rootView.findViewById(id);
      if (kRowPlayerDetailsImageCredit == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_image_mask;
      ImageView kRowPlayerDetailsImageMask = rootView.findViewById(id);
      if (kRowPlayerDetailsImageMask == null) {
        break missingId;
      }

      // The container is found by id like any other child. Views nested inside it are still
      // reachable by rootView.findViewById, since the search covers the whole tree.
      id = R.id.k_row_player_details_nationality_container;
      LinearLayout kRowPlayerDetailsNationalityContainer = rootView.findViewById(id);
      if (kRowPlayerDetailsNationalityContainer == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_nationality_header;
      TextView kRowPlayerDetailsNationalityHeader = rootView.findViewById(id);
      if (kRowPlayerDetailsNationalityHeader == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_number;
      TextView kRowPlayerDetailsNumber = rootView.findViewById(id);
      if (kRowPlayerDetailsNumber == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_position;
      TextView kRowPlayerDetailsPosition = rootView.findViewById(id);
      if (kRowPlayerDetailsPosition == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_position_header;
      TextView kRowPlayerDetailsPositionHeader = rootView.findViewById(id);
      if (kRowPlayerDetailsPositionHeader == null) {
        break missingId;
      }

      id = R.id.k_row_player_details_weight;
      TextView kRowPlayerDetailsWeight = rootView.findViewById(id);
      if (kRowPlayerDetailsWeight == null) {
        break missingId;
      }

      // The last check. Reaching the return below means all nineteen lookups succeeded.
      id = R.id.k_row_player_details_weight_header;
      TextView kRowPlayerDetailsWeightHeader = rootView.findViewById(id);
      if (kRowPlayerDetailsWeightHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new KRowPlayerDetailsBinding((ConstraintLayout) rootView, kRowPlayerDetailsAdditionalInfo,
          kRowPlayerDetailsBarrier, kRowPlayerDetailsBarrier2, kRowPlayerDetailsBirthday,
          kRowPlayerDetailsBirthdayHeader, kRowPlayerDetailsCenterGuideline, kRowPlayerDetailsHeight,
          kRowPlayerDetailsHeightHeader, kRowPlayerDetailsHexagon, kRowPlayerDetailsImage,
          kRowPlayerDetailsImageCredit, kRowPlayerDetailsImageMask, kRowPlayerDetailsNationalityContainer,
          kRowPlayerDetailsNationalityHeader, kRowPlayerDetailsNumber, kRowPlayerDetailsPosition,
          kRowPlayerDetailsPositionHeader, kRowPlayerDetailsWeight, kRowPlayerDetailsWeightHeader);
    }
    // Example: with height and weight both absent, the break happens at height, so id holds
    // R.id.k_row_player_details_height. The message ends with
    // package:id/k_row_player_details_height, and weight is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised here at bind time, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

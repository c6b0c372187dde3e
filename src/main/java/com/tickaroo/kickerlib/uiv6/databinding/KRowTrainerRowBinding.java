/*
 * Holds typed references to the views of the k_row_trainer_row layout, whose root is a
 * ConstraintLayout and whose home and guest sides each carry a first name, surname, image, two
 * upper arc images, a line image, an actions LinearLayout, a position view and a Group. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing root to bind,
 * and both paths end in bind. bind resolves each id under the root and only then calls the private
 * constructor. A returned binding therefore never holds a null view, because the first absent id
 * aborts with a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from; a newly inflated row needs a new binding from bind.
 */
public final class KRowTrainerRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Guideline: a helper view that is not drawn and only gives other views in the
   * layout a line to constrain against.
   */
  @NonNull
  public final Guideline guidelineCenterLeft;

  @NonNull
  public final Guideline guidelineCenterRight;

  @NonNull
  public final LinearLayout kRowTrainerGuestActions;

  @NonNull
  public final TextView kRowTrainerGuestFirstname;

  /**
   * ConstraintLayout Group: visibility and elevation set on it are applied to every view it
   * references in the XML, so one call can show or hide those views together.
   */
  @NonNull
  public final Group kRowTrainerGuestGroup;

  @NonNull
  public final ImageView kRowTrainerGuestImage;

  /**
   * Typed only as View, so only the base View API is reachable through this field.
   */
  @NonNull
  public final View kRowTrainerGuestImagePosition;

  @NonNull
  public final ImageView kRowTrainerGuestImageUpperLeftArc;

  @NonNull
  public final ImageView kRowTrainerGuestImageUpperRightArc;

  @NonNull
  public final ImageView kRowTrainerGuestLine;

  @NonNull
  public final TextView kRowTrainerGuestSurname;

  @NonNull
  public final LinearLayout kRowTrainerHomeActions;

  @NonNull
  public final TextView kRowTrainerHomeFirstname;

  /**
   * Same kind of Group as the guest one; changing its visibility overrides the visibility of the
   * views it references.
   */
  @NonNull
  public final Group kRowTrainerHomeGroup;

  @NonNull
  public final ImageView kRowTrainerHomeImage;

  @NonNull
  public final View kRowTrainerHomeImagePosition;

  @NonNull
  public final ImageView kRowTrainerHomeImageUpperLeftArc;

  @NonNull
  public final ImageView kRowTrainerHomeImageUpperRightArc;

  @NonNull
  public final ImageView kRowTrainerHomeLine;

  @NonNull
  public final TextView kRowTrainerHomeSurname;

  /**
   * Plain View with no narrower type, so only the base View API is reachable through it.
   */
  @NonNull
  public final View spacer;

  /**
   * Private, so bind is the only caller and every argument has already passed a null check there.
   * Many parameters share a type (ImageView, TextView, LinearLayout), so swapping two arguments in
   * the call from bind would still compile but would wire fields to the wrong views.
   */
  private KRowTrainerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenterLeft, @NonNull Guideline guidelineCenterRight,
      @NonNull LinearLayout kRowTrainerGuestActions, @NonNull TextView kRowTrainerGuestFirstname,
      @NonNull Group kRowTrainerGuestGroup, @NonNull ImageView kRowTrainerGuestImage,
      @NonNull View kRowTrainerGuestImagePosition,
      @NonNull ImageView kRowTrainerGuestImageUpperLeftArc,
      @NonNull ImageView kRowTrainerGuestImageUpperRightArc,
      @NonNull ImageView kRowTrainerGuestLine, @NonNull TextView kRowTrainerGuestSurname,
      @NonNull LinearLayout kRowTrainerHomeActions, @NonNull TextView kRowTrainerHomeFirstname,
      @NonNull Group kRowTrainerHomeGroup, @NonNull ImageView kRowTrainerHomeImage,
      @NonNull View kRowTrainerHomeImagePosition,
      @NonNull ImageView kRowTrainerHomeImageUpperLeftArc,
      @NonNull ImageView kRowTrainerHomeImageUpperRightArc,
      @NonNull ImageView kRowTrainerHomeLine, @NonNull TextView kRowTrainerHomeSurname,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.guidelineCenterLeft = guidelineCenterLeft;
    this.guidelineCenterRight = guidelineCenterRight;
    this.kRowTrainerGuestActions = kRowTrainerGuestActions;
    this.kRowTrainerGuestFirstname = kRowTrainerGuestFirstname;
    this.kRowTrainerGuestGroup = kRowTrainerGuestGroup;
    this.kRowTrainerGuestImage = kRowTrainerGuestImage;
    this.kRowTrainerGuestImagePosition = kRowTrainerGuestImagePosition;
    this.kRowTrainerGuestImageUpperLeftArc = kRowTrainerGuestImageUpperLeftArc;
    this.kRowTrainerGuestImageUpperRightArc = kRowTrainerGuestImageUpperRightArc;
    this.kRowTrainerGuestLine = kRowTrainerGuestLine;
    this.kRowTrainerGuestSurname = kRowTrainerGuestSurname;
    this.kRowTrainerHomeActions = kRowTrainerHomeActions;
    this.kRowTrainerHomeFirstname = kRowTrainerHomeFirstname;
    this.kRowTrainerHomeGroup = kRowTrainerHomeGroup;
    this.kRowTrainerHomeImage = kRowTrainerHomeImage;
    this.kRowTrainerHomeImagePosition = kRowTrainerHomeImagePosition;
    this.kRowTrainerHomeImageUpperLeftArc = kRowTrainerHomeImageUpperLeftArc;
    this.kRowTrainerHomeImageUpperRightArc = kRowTrainerHomeImageUpperRightArc;
    this.kRowTrainerHomeLine = kRowTrainerHomeLine;
    this.kRowTrainerHomeSurname = kRowTrainerHomeSurname;
    this.spacer = spacer;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTrainerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_width and layout_height from the XML are not applied until some parent supplies
    // params on addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTrainerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is only used to turn the root's layout_*
    // attributes into matching LayoutParams, and inflate then returns the layout root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.k_row_trainer_row, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent, addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTrainerRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out of it and skips the return, so leaving the
    // block always leads to the throw. For example, if k_row_trainer_guest_image is absent, the
    // five lookups before it succeed, id still holds that id at the break, and the later lookups
    // are never tried, so only the first missing view is reported.
    missingId: {
      id = R.id.guideline_center_left;
      // findViewById checks rootView itself and then its descendants. The result is narrowed to
      // Guideline by the assignment, so a view of another class under this id fails here with
      // ClassCastException rather than at a later use.
      Guideline guidelineCenterLeft = rootView.findViewById(id);
      if (guidelineCenterLeft == null) {
        break missingId;
      }

      id = R.id.guideline_center_right;
      Guideline guidelineCenterRight = rootView.findViewById(id);
      if (guidelineCenterRight == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_guest_actions;
      LinearLayout kRowTrainerGuestActions = rootView.findViewById(id);
      if (kRowTrainerGuestActions == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_guest_firstname;
      TextView kRowTrainerGuestFirstname = rootView.findViewById(id);
      if (kRowTrainerGuestFirstname == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_guest_group;
      Group kRowTrainerGuestGroup = rootView.findViewById(id);
      if (kRowTrainerGuestGroup == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_guest_image;
      ImageView kRowTrainerGuestImage = rootView.findViewById(id);
      if (kRowTrainerGuestImage == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_guest_image_position;
      View kRowTrainerGuestImagePosition = rootView.findViewById(id);
      if (kRowTrainerGuestImagePosition == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_guest_image_upper_left_arc;
      ImageView kRowTrainerGuestImageUpperLeftArc = rootView.findViewById(id);
      if (kRowTrainerGuestImageUpperLeftArc == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_guest_image_upper_right_arc;
      ImageView kRowTrainerGuestImageUpperRightArc = rootView.findViewById(id);
      if (kRowTrainerGuestImageUpperRightArc == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_guest_line;
      ImageView kRowTrainerGuestLine = rootView.findViewById(id);
      if (kRowTrainerGuestLine == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_guest_surname;
      TextView kRowTrainerGuestSurname = rootView.findViewById(id);
      if (kRowTrainerGuestSurname == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_home_actions;
      LinearLayout kRowTrainerHomeActions = rootView.findViewById(id);
      if (kRowTrainerHomeActions == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_home_firstname;
      TextView kRowTrainerHomeFirstname = rootView.findViewById(id);
      if (kRowTrainerHomeFirstname == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_home_group;
      Group kRowTrainerHomeGroup = rootView.findViewById(id);
      if (kRowTrainerHomeGroup == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_home_image;
      ImageView kRowTrainerHomeImage = rootView.findViewById(id);
      if (kRowTrainerHomeImage == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_home_image_position;
      View kRowTrainerHomeImagePosition = rootView.findViewById(id);
      if (kRowTrainerHomeImagePosition == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_home_image_upper_left_arc;
      ImageView kRowTrainerHomeImageUpperLeftArc = rootView.findViewById(id);
      if (kRowTrainerHomeImageUpperLeftArc == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_home_image_upper_right_arc;
      ImageView kRowTrainerHomeImageUpperRightArc = rootView.findViewById(id);
      if (kRowTrainerHomeImageUpperRightArc == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_home_line;
      ImageView kRowTrainerHomeLine = rootView.findViewById(id);
      if (kRowTrainerHomeLine == null) {
        break missingId;
      }

      id = R.id.k_row_trainer_home_surname;
      TextView kRowTrainerHomeSurname = rootView.findViewById(id);
      if (kRowTrainerHomeSurname == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; a root of any other class
      // throws ClassCastException here, after all the lookups have succeeded.
      return new KRowTrainerRowBinding((ConstraintLayout) rootView, guidelineCenterLeft,
          guidelineCenterRight, kRowTrainerGuestActions, kRowTrainerGuestFirstname,
          kRowTrainerGuestGroup, kRowTrainerGuestImage, kRowTrainerGuestImagePosition,
          kRowTrainerGuestImageUpperLeftArc, kRowTrainerGuestImageUpperRightArc,
          kRowTrainerGuestLine, kRowTrainerGuestSurname, kRowTrainerHomeActions,
          kRowTrainerHomeFirstname, kRowTrainerHomeGroup, kRowTrainerHomeImage,
          kRowTrainerHomeImagePosition, kRowTrainerHomeImageUpperLeftArc,
          kRowTrainerHomeImageUpperRightArc, kRowTrainerHomeLine, kRowTrainerHomeSurname, spacer);
    }
    // Reached only through a break, with id left at the lookup that failed; getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare no throws clause; a layout that lacks
    // any bound id fails at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

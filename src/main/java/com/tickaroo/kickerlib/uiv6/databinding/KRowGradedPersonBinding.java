/*
 * Binds the k_row_graded_person layout, a ConstraintLayout root with three TextViews and two
 * ImageViews, into typed final fields. The inflate overloads produce the view tree and pass its
 * root to bind. bind checks the five ids one after another and only then calls the private
 * constructor. The first id not found is reported through a NullPointerException with its resource
 * name.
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

public final class KRowGradedPersonBinding implements ViewBinding {
  /**
   * The view given to bind, typed as ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowGradedPersonFirstName;

  @NonNull
  public final ImageView kRowGradedPersonImage;

  @NonNull
  public final TextView kRowGradedPersonLastName;

  @NonNull
  public final TextView kRowGradedPersonOrigin;

  @NonNull
  public final ImageView kRowGradedPersonOriginIcon;

  /**
   * Reached only through bind, after every view has been found.
   */
  private KRowGradedPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowGradedPersonFirstName, @NonNull ImageView kRowGradedPersonImage,
      @NonNull TextView kRowGradedPersonLastName, @NonNull TextView kRowGradedPersonOrigin,
      @NonNull ImageView kRowGradedPersonOriginIcon) {
    this.rootView = rootView;
    this.kRowGradedPersonFirstName = kRowGradedPersonFirstName;
    this.kRowGradedPersonImage = kRowGradedPersonImage;
    this.kRowGradedPersonLastName = kRowGradedPersonLastName;
    this.kRowGradedPersonOrigin = kRowGradedPersonOrigin;
    this.kRowGradedPersonOriginIcon = kRowGradedPersonOriginIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowGradedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowGradedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the layout root as the return value; a given parent still
    // sets the root's layout params.
    View root = inflater.inflate(R.layout.k_row_graded_person, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowGradedPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the message: if the first name and the origin icon were both absent,
      // only k_row_graded_person_first_name would be named.
      id = R.id.k_row_graded_person_first_name;
      TextView kRowGradedPersonFirstName = rootView.findViewById(id);
      if (kRowGradedPersonFirstName == null) {
        break missingId;
      }

      id = R.id.k_row_graded_person_image;
      ImageView kRowGradedPersonImage = rootView.findViewById(id);
      if (kRowGradedPersonImage == null) {
        break missingId;
      }

      id = R.id.k_row_graded_person_last_name;
      TextView kRowGradedPersonLastName = rootView.findViewById(id);
      if (kRowGradedPersonLastName == null) {
        break missingId;
      }

      id = R.id.k_row_graded_person_origin;
      TextView kRowGradedPersonOrigin = rootView.findViewById(id);
      if (kRowGradedPersonOrigin == null) {
        break missingId;
      }

      id = R.id.k_row_graded_person_origin_icon;
      ImageView kRowGradedPersonOriginIcon = rootView.findViewById(id);
      if (kRowGradedPersonOriginIcon == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new KRowGradedPersonBinding((ConstraintLayout) rootView, kRowGradedPersonFirstName,
          kRowGradedPersonImage, kRowGradedPersonLastName, kRowGradedPersonOrigin,
          kRowGradedPersonOriginIcon);
    }
    // Resolves the failing id to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the six required views of the k_row_vereinsheim_contact_box layout to final fields on a
 * ConstraintLayout root. inflate creates the layout, optionally attaches it, and delegates to
 * bind. bind looks up every id in a fixed order and constructs the binding only after all six are
 * found. A missing view ends the search at once and its resource name goes into a
 * NullPointerException, so later ids are not checked and no partial binding is ever returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowVereinsheimContactBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout kRowVereinsheimContactBoxButtonContainer;

  @NonNull
  public final AppCompatImageView kRowVereinsheimContactBoxButtonIcon;

  @NonNull
  public final TextView kRowVereinsheimContactBoxButtonText;

  @NonNull
  public final ImageView kRowVereinsheimContaxtBoxBackground;

  @NonNull
  public final TextView kRowVereinsheimContaxtBoxHeadline;

  @NonNull
  public final TextView kRowVereinsheimContaxtBoxText;

  /**
   * Takes only views that bind has already checked; three parameters share the TextView type, so
   * the argument order in bind must match this list, because a swap would still compile.
   */
  private KRowVereinsheimContactBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout kRowVereinsheimContactBoxButtonContainer,
      @NonNull AppCompatImageView kRowVereinsheimContactBoxButtonIcon,
      @NonNull TextView kRowVereinsheimContactBoxButtonText,
      @NonNull ImageView kRowVereinsheimContaxtBoxBackground,
      @NonNull TextView kRowVereinsheimContaxtBoxHeadline,
      @NonNull TextView kRowVereinsheimContaxtBoxText) {
    this.rootView = rootView;
    this.kRowVereinsheimContactBoxButtonContainer = kRowVereinsheimContactBoxButtonContainer;
    this.kRowVereinsheimContactBoxButtonIcon = kRowVereinsheimContactBoxButtonIcon;
    this.kRowVereinsheimContactBoxButtonText = kRowVereinsheimContactBoxButtonText;
    this.kRowVereinsheimContaxtBoxBackground = kRowVereinsheimContaxtBoxBackground;
    this.kRowVereinsheimContaxtBoxHeadline = kRowVereinsheimContaxtBoxHeadline;
    this.kRowVereinsheimContaxtBoxText = kRowVereinsheimContaxtBoxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowVereinsheimContactBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowVereinsheimContactBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself rather than parent, which bind
    // needs, while still letting parent supply layout params.
    View root = inflater.inflate(R.layout.k_row_vereinsheim_contact_box, parent, false);
    // Attaching needs a non-null parent; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowVereinsheimContactBoxBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Storing each id before its lookup lets the code after the block report exactly which view
      // was absent; with several missing, only the first in this order is named.
      id = R.id.k_row_vereinsheim_contact_box_button_container;
      LinearLayout kRowVereinsheimContactBoxButtonContainer = rootView.findViewById(id);
      if (kRowVereinsheimContactBoxButtonContainer == null) {
        break missingId;
      }

      id = R.id.k_row_vereinsheim_contact_box_button_icon;
      AppCompatImageView kRowVereinsheimContactBoxButtonIcon = rootView.findViewById(id);
      if (kRowVereinsheimContactBoxButtonIcon == null) {
        break missingId;
      }

      id = R.id.k_row_vereinsheim_contact_box_button_text;
      TextView kRowVereinsheimContactBoxButtonText = rootView.findViewById(id);
      if (kRowVereinsheimContactBoxButtonText == null) {
        break missingId;
      }

      // For example, if the background image is not in the layout, the break leaves id as
      // R.id.k_row_vereinsheim_contaxt_box_background, and the headline and text lookups never
      // run.
      id = R.id.k_row_vereinsheim_contaxt_box_background;
      ImageView kRowVereinsheimContaxtBoxBackground = rootView.findViewById(id);
      if (kRowVereinsheimContaxtBoxBackground == null) {
        break missingId;
      }

      id = R.id.k_row_vereinsheim_contaxt_box_headline;
      TextView kRowVereinsheimContaxtBoxHeadline = rootView.findViewById(id);
      if (kRowVereinsheimContaxtBoxHeadline == null) {
        break missingId;
      }

      id = R.id.k_row_vereinsheim_contaxt_box_text;
      TextView kRowVereinsheimContaxtBoxText = rootView.findViewById(id);
      if (kRowVereinsheimContaxtBoxText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new KRowVereinsheimContactBoxBinding((ConstraintLayout) rootView,
          kRowVereinsheimContactBoxButtonContainer, kRowVereinsheimContactBoxButtonIcon,
          kRowVereinsheimContactBoxButtonText, kRowVereinsheimContaxtBoxBackground,
          kRowVereinsheimContaxtBoxHeadline, kRowVereinsheimContaxtBoxText);
    }
    // Resolves the stored id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

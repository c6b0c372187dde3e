/*
 * Binds a row whose root is itself a RadioGroup holding three RadioButtons. bind finds the buttons
 * by id and reuses the root as the group instead of searching for it. It throws a
 * NullPointerException naming the first button not found. The inflate overloads inflate the
 * layout, attach it only on request and delegate to bind.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton kRowRadioButton1;

  @NonNull
  public final RadioButton kRowRadioButton2;

  @NonNull
  public final RadioButton kRowRadioButton3;

  /**
   * This is the same object as rootView; it is exposed under its own name so callers can set check
   * listeners or clear the selection without going through getRoot.
   */
  @NonNull
  public final RadioGroup kRowRadioButtonGroup;

  private KRowRadioButtonBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton kRowRadioButton1, @NonNull RadioButton kRowRadioButton2,
      @NonNull RadioButton kRowRadioButton3, @NonNull RadioGroup kRowRadioButtonGroup) {
    this.rootView = rootView;
    this.kRowRadioButton1 = kRowRadioButton1;
    this.kRowRadioButton2 = kRowRadioButton2;
    this.kRowRadioButton3 = kRowRadioButton3;
    this.kRowRadioButtonGroup = kRowRadioButtonGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since the view is added through
    // parent.addView.
    View root = inflater.inflate(R.layout.k_row_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Buttons are checked in the order 1, 2, 3, and id keeps the last attempted one for the
      // error message below.
      id = R.id.k_row_radio_button_1;
      RadioButton kRowRadioButton1 = rootView.findViewById(id);
      if (kRowRadioButton1 == null) {
        break missingId;
      }

      id = R.id.k_row_radio_button_2;
      RadioButton kRowRadioButton2 = rootView.findViewById(id);
      if (kRowRadioButton2 == null) {
        break missingId;
      }

      id = R.id.k_row_radio_button_3;
      RadioButton kRowRadioButton3 = rootView.findViewById(id);
      if (kRowRadioButton3 == null) {
        break missingId;
      }

      // The group is taken from the root rather than found by id, so no null check is needed. A
      // root of any other type fails this cast with ClassCastException once all three buttons have
      // been found.
      RadioGroup kRowRadioButtonGroup = (RadioGroup) rootView;

      // The root and the group arguments are the same RadioGroup instance, so both fields always
      // refer to one view.
      return new KRowRadioButtonBinding((RadioGroup) rootView, kRowRadioButton1, kRowRadioButton2,
          kRowRadioButton3, kRowRadioButtonGroup);
    }
    // getResourceName yields the package-qualified name of the id that failed, which the exception
    // message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

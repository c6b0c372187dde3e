/*
 * Binds the k_row_switch_bold layout, whose top-level view is a SwitchMaterial, so the root and
 * kSwitch point to one object. Inflating with or without a parent ends in bind, which performs no
 * findViewById lookup: it only checks for null and casts the given view.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowSwitchBoldBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  /**
   * Points to the same view as rootView, since bind passes the one cast view for both constructor
   * arguments.
   */
  @NonNull
  public final SwitchMaterial kSwitch;

  private KRowSwitchBoldBinding(@NonNull SwitchMaterial rootView,
      @NonNull SwitchMaterial kSwitch) {
    this.rootView = rootView;
    this.kSwitch = kSwitch;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowSwitchBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowSwitchBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the switch rather than the parent, which bind relies on when it
    // casts the result.
    View root = inflater.inflate(R.layout.k_row_switch_bold, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowSwitchBoldBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what keeps a null root from producing a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another type fails this cast with ClassCastException.
    SwitchMaterial kSwitch = (SwitchMaterial) rootView;

    return new KRowSwitchBoldBinding((SwitchMaterial) rootView, kSwitch);
  }
}

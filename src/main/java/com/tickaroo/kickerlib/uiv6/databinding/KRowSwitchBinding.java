/*
 * Binds the k_row_switch layout, whose top-level view is itself a SwitchMaterial, so getRoot and
 * the kSwitch field return the same object. Both inflate overloads funnel into bind, which looks
 * up no children: it only rejects null and casts the view it was given.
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

public final class KRowSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  /**
   * Same reference as rootView; both are set from one cast view.
   */
  @NonNull
  public final SwitchMaterial kSwitch;

  private KRowSwitchBinding(@NonNull SwitchMaterial rootView, @NonNull SwitchMaterial kSwitch) {
    this.rootView = rootView;
    this.kSwitch = kSwitch;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the switch itself rather than the parent, and
    // bind can cast it directly.
    View root = inflater.inflate(R.layout.k_row_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowSwitchBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java, so without it a null
    // root would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a SwitchMaterial.
    SwitchMaterial kSwitch = (SwitchMaterial) rootView;

    return new KRowSwitchBinding((SwitchMaterial) rootView, kSwitch);
  }
}

/*
 * Stores the fragment's two arguments in a Bundle and reads them back later. build gives that same
 * Bundle to a new fragment through setArguments, while buildBundle returns a copy of it.
 * injectArguments copies the values into the fragment's package-visible fields. It throws
 * IllegalStateException if there are no arguments or if either key is missing.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.fragments;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;

/**
 * Builder class for {@link TipGroupEditCommonFragment}.
 */
public final class TipGroupEditCommonFragmentBuilder {

  private final Bundle mArguments;

  public TipGroupEditCommonFragmentBuilder(boolean isEmModeEnabled, KikTipGroupWrapper tipGroupWrapper) {
    this.mArguments = new Bundle();
    mArguments.putBoolean("isEmModeEnabled", isEmModeEnabled);
    mArguments.putParcelable("tipGroupWrapper", tipGroupWrapper);
  }

   public static TipGroupEditCommonFragment newTipGroupEditCommonFragment(boolean isEmModeEnabled, KikTipGroupWrapper tipGroupWrapper) {
    return new TipGroupEditCommonFragmentBuilder(isEmModeEnabled, tipGroupWrapper).build();
  }

  public Bundle buildBundle() {
    // The copy keeps the caller's changes from reaching the builder's own Bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(TipGroupEditCommonFragment fragment) {
    Bundle fragmentArguments = fragment.getArguments();
    if (fragmentArguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!fragmentArguments.containsKey("tipGroupWrapper")) {
      throw new IllegalStateException("required argument tipGroupWrapper is not set");
    }
    // The wrapper is assigned before the flag's key is checked, so a missing flag throws after
    // tipGroupWrapper has already been set.
    fragment.tipGroupWrapper = (KikTipGroupWrapper) fragmentArguments.getParcelable("tipGroupWrapper");
    if (!fragmentArguments.containsKey("isEmModeEnabled")) {
      throw new IllegalStateException("required argument isEmModeEnabled is not set");
    }
    fragment.isEmModeEnabled = fragmentArguments.getBoolean("isEmModeEnabled");
  }

  public TipGroupEditCommonFragment build() {
    TipGroupEditCommonFragment fragment = new TipGroupEditCommonFragment();
    // The builder's own Bundle is passed, not a copy, so fragments built twice from one builder
    // share a single Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

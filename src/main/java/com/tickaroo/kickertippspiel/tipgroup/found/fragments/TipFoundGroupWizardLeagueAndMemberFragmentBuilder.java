/*
 * Creates the league-and-member fragment with its required integer type stored under the "type"
 * argument key, and reads that key back into the fragment's type field through injectArguments.
 */
package com.tickaroo.kickertippspiel.tipgroup.found.fragments;

import android.os.Bundle;

public final class TipFoundGroupWizardLeagueAndMemberFragmentBuilder {
  private final Bundle mArguments;

  public TipFoundGroupWizardLeagueAndMemberFragmentBuilder(int type) {
    mArguments = new Bundle();
    mArguments.putInt("type", type);
  }

  public static TipFoundGroupWizardLeagueAndMemberFragment newTipFoundGroupWizardLeagueAndMemberFragment(int type) {
    return new TipFoundGroupWizardLeagueAndMemberFragmentBuilder(type).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes the caller makes do not affect the builder's arguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(TipFoundGroupWizardLeagueAndMemberFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails with IllegalStateException when there are no arguments or no "type" key, instead of
    // leaving type at its default of 0.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("type")) {
      throw new IllegalStateException("required argument type is not set");
    }
    fragment.type = args.getInt("type");
  }

  public TipFoundGroupWizardLeagueAndMemberFragment build() {
    TipFoundGroupWizardLeagueAndMemberFragment fragment = new TipFoundGroupWizardLeagueAndMemberFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

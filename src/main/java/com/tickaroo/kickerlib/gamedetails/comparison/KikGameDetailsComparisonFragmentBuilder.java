/*
 * Builds comparison fragments and carries their arguments in a Bundle. sspId is required by the
 * constructor. The optional leagueId, ressortType and sportId values are stored only when
 * non-null. build attaches the builder's own bundle to the fragment, while buildBundle returns a
 * copy. injectArguments later reads the bundle back into the fragment's fields.
 */
package com.tickaroo.kickerlib.gamedetails.comparison;

import android.os.Bundle;

@SuppressWarnings("all")
public final class KikGameDetailsComparisonFragmentBuilder {
  private final Bundle mArguments;

  public KikGameDetailsComparisonFragmentBuilder(String sspId) {
    mArguments = new Bundle();
    mArguments.putString("sspId", sspId);
  }

  public static KikGameDetailsComparisonFragment newKikGameDetailsComparisonFragment(String sspId) {
    return new KikGameDetailsComparisonFragmentBuilder(sspId)
      .build();
  }

  public KikGameDetailsComparisonFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikGameDetailsComparisonFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikGameDetailsComparisonFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public KikGameDetailsComparisonFragment build() {
    KikGameDetailsComparisonFragment fragment = new KikGameDetailsComparisonFragment();
    // The builder's bundle itself is attached, not a copy, so setter calls on this builder after
    // build also change this fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(KikGameDetailsComparisonFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the key's presence is checked. The stored sspId may still be null, since the
    // constructor accepts any String.
    if (!args.containsKey("sspId")) {
      throw new IllegalStateException("required argument sspId is not set");
    }
    fragment.sspId = args.getString("sspId");
    // Optional keys are copied only when present. Otherwise the fragment's fields keep their
    // current values.
    if (args != null && args.containsKey("sportId")) {
      fragment.sportId = args.getString("sportId");
    }
    if (args != null && args.containsKey("ressortType")) {
      fragment.ressortType = args.getString("ressortType");
    }
    if (args != null && args.containsKey("leagueId")) {
      fragment.leagueId = args.getString("leagueId");
    }
  }
}

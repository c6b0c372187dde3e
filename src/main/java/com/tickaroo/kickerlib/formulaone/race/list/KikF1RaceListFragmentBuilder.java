/*
 * Collects the optional sportId, ressortType and leagueId into a Bundle that build attaches to a
 * new KikF1RaceListFragment. injectArguments later copies each key that is present into the
 * fragment's field of the same name. Each setter returns the builder for chaining.
 */
package com.tickaroo.kickerlib.formulaone.race.list;

import android.os.Bundle;

public final class KikF1RaceListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListFragmentBuilder leagueId(String leagueId) {
    // A null value is skipped, so the key stays absent and injectArguments leaves the fragment's
    // field as it was.
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * An empty bundle passes, since only a missing bundle throws; build() with no setter called
   * still attaches an empty bundle.
   */
  public static final void injectArguments(com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // args is already known to be non-null here because of the throw above.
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

  public com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListFragment build() {
    com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListFragment fragment = new com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListFragment();
    // The builder's own bundle is attached, not a copy, so repeated build calls share a single
    // Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

/*
 * Carries the race id from the creating code to KikF1RaceInfoFragment through a Bundle. The
 * constructor stores the id, build or newKikF1RaceInfoFragment attaches the bundle as the
 * fragment's arguments, and injectArguments later copies the id back into the fragment's field.
 */
package com.tickaroo.kickerlib.formulaone.race.info;

import android.os.Bundle;

public final class KikF1RaceInfoFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikF1RaceInfoFragmentBuilder(String raceId) {
    // A null raceId is still stored under the key, so injectArguments passes its key check and
    // leaves raceId null.
    mArguments.putString("raceId", raceId);
  }

  public static com.tickaroo.kickerlib.formulaone.race.info.KikF1RaceInfoFragment newKikF1RaceInfoFragment(String raceId) {
    return new KikF1RaceInfoFragmentBuilder(raceId).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so later use of the builder does not change the returned bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(com.tickaroo.kickerlib.formulaone.race.info.KikF1RaceInfoFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("raceId")) {
      throw new IllegalStateException("required argument raceId is not set");
    }
    fragment.raceId = args.getString("raceId");
  }

  public com.tickaroo.kickerlib.formulaone.race.info.KikF1RaceInfoFragment build() {
    com.tickaroo.kickerlib.formulaone.race.info.KikF1RaceInfoFragment fragment = new com.tickaroo.kickerlib.formulaone.race.info.KikF1RaceInfoFragment();
    // The builder's own bundle is attached, not a copy, so two build calls on one builder share a
    // single Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

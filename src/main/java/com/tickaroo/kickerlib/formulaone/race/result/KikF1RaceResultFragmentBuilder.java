/*
 * Builds race result fragments whose arguments live in a Bundle, and copies those arguments back
 * into the fragment's fields. The constructor stores the required raceId and sessionId. The
 * optional setters add a value only when it is not null, so a null leaves the key absent. build
 * attaches the bundle to a new fragment, and injectArguments, called from the fragment's init,
 * reads it back.
 */
package com.tickaroo.kickerlib.formulaone.race.result;

import android.os.Bundle;

public final class KikF1RaceResultFragmentBuilder {
  /**
   * build gives this same Bundle to setArguments, while buildBundle hands out a copy.
   */
  private final Bundle mArguments = new Bundle();

  public KikF1RaceResultFragmentBuilder(String raceId, String sessionId) {
    // Null ids are still stored, so the keys exist, injectArguments accepts them, and the fields
    // end up null.
    mArguments.putString("raceId", raceId);
    mArguments.putString("sessionId", sessionId);
  }

  public static KikF1RaceResultFragment newKikF1RaceResultFragment(String raceId, String sessionId) {
    return new KikF1RaceResultFragmentBuilder(raceId, sessionId)
        .build();
  }

  public KikF1RaceResultFragmentBuilder leagueId(String leagueId) {
    // Returning early keeps any earlier value under this key, since a null never overwrites it.
    if (leagueId == null) {
      return this;
    }
    mArguments.putString("leagueId", leagueId);
    return this;
  }

  public KikF1RaceResultFragmentBuilder ressortType(String ressortType) {
    if (ressortType == null) {
      return this;
    }
    mArguments.putString("ressortType", ressortType);
    return this;
  }

  public KikF1RaceResultFragmentBuilder sportId(String sportId) {
    if (sportId == null) {
      return this;
    }
    mArguments.putString("sportId", sportId);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  @SuppressWarnings("ResourceType")
  public static final void injectArguments(KikF1RaceResultFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("raceId")) {
      throw new IllegalStateException("required argument raceId is not set");
    }
    fragment.raceId = args.getString("raceId");
    // Optional keys overwrite a field only when present; otherwise the field keeps whatever it
    // held before.
    if (args != null && args.containsKey("sportId")) {
      fragment.sportId = args.getString("sportId");
    }
    if (args != null && args.containsKey("ressortType")) {
      fragment.ressortType = args.getString("ressortType");
    }
    if (args != null && args.containsKey("leagueId")) {
      fragment.leagueId = args.getString("leagueId");
    }
    if (!args.containsKey("sessionId")) {
      throw new IllegalStateException("required argument sessionId is not set");
    }
    fragment.sessionId = args.getString("sessionId");
  }

  public KikF1RaceResultFragment build() {
    KikF1RaceResultFragment fragment = new KikF1RaceResultFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

/*
 * Creates live ticker fragments and carries their arguments in a Bundle. Required raceId and
 * sessionId go in through the constructor. leagueId, ressortType and sportId are added only when
 * not null. build attaches the bundle to a new KikF1RaceTickerFragment, and injectArguments reads
 * it back into the fragment's fields during init.
 */
package com.tickaroo.kickerlib.formulaone.race.ticker;

import android.os.Bundle;

public final class KikF1RaceTickerFragmentBuilder {
  /**
   * The same Bundle is handed to the fragment by build; buildBundle returns a separate copy.
   */
  private final Bundle mArguments = new Bundle();

  public KikF1RaceTickerFragmentBuilder(String raceId, String sessionId) {
    // A null id still creates the key, so injectArguments later accepts it and assigns null.
    mArguments.putString("raceId", raceId);
    mArguments.putString("sessionId", sessionId);
  }

  public static KikF1RaceTickerFragment newKikF1RaceTickerFragment(String raceId, String sessionId) {
    return new KikF1RaceTickerFragmentBuilder(raceId, sessionId)
        .build();
  }

  public KikF1RaceTickerFragmentBuilder leagueId(String leagueId) {
    if (leagueId == null) {
      return this;
    }
    mArguments.putString("leagueId", leagueId);
    return this;
  }

  public KikF1RaceTickerFragmentBuilder ressortType(String ressortType) {
    if (ressortType == null) {
      return this;
    }
    mArguments.putString("ressortType", ressortType);
    return this;
  }

  public KikF1RaceTickerFragmentBuilder sportId(String sportId) {
    // A null sportId changes nothing and keeps any value set earlier.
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
  public static final void injectArguments(KikF1RaceTickerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("raceId")) {
      throw new IllegalStateException("required argument raceId is not set");
    }
    fragment.raceId = args.getString("raceId");
    // Absent optional keys leave the matching field untouched.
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

  public KikF1RaceTickerFragment build() {
    KikF1RaceTickerFragment fragment = new KikF1RaceTickerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

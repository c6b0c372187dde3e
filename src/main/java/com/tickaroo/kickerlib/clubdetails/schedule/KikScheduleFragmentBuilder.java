/*
 * Builds the arguments Bundle for KikScheduleFragment and writes it back into the fragment's
 * fields. teamId is required through the constructor, while null leagueId, ressortType or sportId
 * values are skipped so that their keys stay absent. The fragment calls injectArguments in
 * onAttach, which copies the present keys into fields and fails without teamId.
 */
package com.tickaroo.kickerlib.clubdetails.schedule;

import android.os.Bundle;

public final class KikScheduleFragmentBuilder {
  /**
   * build hands this same bundle to the fragment, while buildBundle returns a new Bundle built
   * from it.
   */
  private final Bundle mArguments = new Bundle();

  public KikScheduleFragmentBuilder(String teamId) {
    mArguments.putString("teamId", teamId);
  }

  public static KikScheduleFragment newKikScheduleFragment(String teamId) {
    return new KikScheduleFragmentBuilder(teamId).build();
  }

  public KikScheduleFragmentBuilder leagueId(String leagueId) {
    // A null value leaves the key absent, so injectArguments keeps the fragment's current field
    // value.
    if (leagueId == null) {
      return this;
    }
    mArguments.putString("leagueId", leagueId);
    return this;
  }

  public KikScheduleFragmentBuilder ressortType(String ressortType) {
    if (ressortType == null) {
      return this;
    }
    mArguments.putString("ressortType", ressortType);
    return this;
  }

  public KikScheduleFragmentBuilder sportId(String sportId) {
    if (sportId == null) {
      return this;
    }
    mArguments.putString("sportId", sportId);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException when there are no arguments or no teamId key; optional keys are
   * copied only when present.
   */
  public static final void injectArguments(KikScheduleFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("sportId")) {
      fragment.sportId = args.getString("sportId");
    }
    if (args != null && args.containsKey("ressortType")) {
      fragment.ressortType = args.getString("ressortType");
    }
    if (args != null && args.containsKey("leagueId")) {
      fragment.leagueId = args.getString("leagueId");
    }
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    fragment.teamId = args.getString("teamId");
  }

  public KikScheduleFragment build() {
    KikScheduleFragment fragment = new KikScheduleFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

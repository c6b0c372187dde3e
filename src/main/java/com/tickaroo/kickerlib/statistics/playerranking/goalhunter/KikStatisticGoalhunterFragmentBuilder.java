/*
 * Writes and reads the argument Bundle for KikStatisticGoalhunterFragment. The constructor always
 * stores leagueId and seasonId; ressortType, sportId and teamId are optional chained setters that
 * ignore null. build hands the bundle to a new fragment, whose init calls injectArguments to copy
 * the values into its fields and to reject a missing bundle or missing required keys.
 */
package com.tickaroo.kickerlib.statistics.playerranking.goalhunter;

import android.os.Bundle;

public final class KikStatisticGoalhunterFragmentBuilder {
  /**
   * Every setter writes here; buildBundle returns a copy, while build passes this instance itself
   * to setArguments.
   */
  private final Bundle mArguments = new Bundle();

  /**
   * Both keys are written even for null values, so injectArguments finds them and sets the fields
   * to null instead of throwing.
   */
  public KikStatisticGoalhunterFragmentBuilder(String leagueId, String seasonId) {
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("seasonId", seasonId);
  }

  /**
   * Creates a {@link KikStatisticGoalhunterFragment} with the mandatory arguments
   */
  public static KikStatisticGoalhunterFragment newKikStatisticGoalhunterFragment(String leagueId, String seasonId) {
    return new KikStatisticGoalhunterFragmentBuilder(leagueId, seasonId).build();
  }

  public KikStatisticGoalhunterFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikStatisticGoalhunterFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  /**
   * Leaving teamId out, or passing null, keeps the key absent, which makes the fragment load the
   * league ranking.
   */
  public KikStatisticGoalhunterFragmentBuilder teamId(String teamId) {
    if (teamId != null) {
      mArguments.putString("teamId", teamId);
    }
    return this;
  }

  /**
   * Returns a copy, so setter calls made afterwards don't reach a bundle already handed out.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikStatisticGoalhunterFragment target) {
    Bundle arguments = target.getArguments();
    // Fails fast when the fragment got no arguments, for example when it was created through its
    // constructor instead of build.
    if (arguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (arguments != null && arguments.containsKey("sportId")) {
      target.sportId = (java.lang.String) arguments.getString("sportId");
    }
    // Only presence is checked: a null seasonId stored by the constructor passes here.
    if (!arguments.containsKey("seasonId")) {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    target.seasonId = (java.lang.String) arguments.getString("seasonId");
    if (arguments != null && arguments.containsKey("ressortType")) {
      target.ressortType = (java.lang.String) arguments.getString("ressortType");
    }
    if (!arguments.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    target.leagueId = (java.lang.String) arguments.getString("leagueId");
    // Optional keys are copied only when present, so an absent teamId leaves the field as it was.
    if (arguments != null && arguments.containsKey("teamId")) {
      target.teamId = (java.lang.String) arguments.getString("teamId");
    }
  }

  public KikStatisticGoalhunterFragment build() {
    KikStatisticGoalhunterFragment fragment = new KikStatisticGoalhunterFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

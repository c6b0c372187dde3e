/*
 * Writes and reads the argument Bundle for KikStatisticGamesFragment. leagueId and seasonId are
 * required through the constructor, while ressortType, sportId and teamId are optional chained
 * setters that skip null values. build attaches the bundle to a new fragment, and the fragment's
 * init later calls injectArguments to copy the values back into its fields, throwing when required
 * keys are absent.
 */
package com.tickaroo.kickerlib.statistics.playerranking.games;

import android.os.Bundle;

public final class KikStatisticGamesFragmentBuilder {
  /**
   * Every setter writes here; buildBundle hands out a copy, whereas build passes this instance
   * itself to setArguments.
   */
  private final Bundle mArguments = new Bundle();

  /**
   * Both keys are stored even when the value is null, so the containsKey checks in injectArguments
   * pass and the field simply becomes null.
   */
  public KikStatisticGamesFragmentBuilder(String leagueId, String seasonId) {
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("seasonId", seasonId);
  }

  /**
   * Creates a {@link KikStatisticGamesFragment} with the mandatory arguments
   */
  public static KikStatisticGamesFragment newKikStatisticGamesFragment(String leagueId, String seasonId) {
    return new KikStatisticGamesFragmentBuilder(leagueId, seasonId).build();
  }

  /**
   * A null value is skipped, so the key stays absent and injectArguments leaves the target field
   * untouched.
   */
  public KikStatisticGamesFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikStatisticGamesFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public KikStatisticGamesFragmentBuilder teamId(String teamId) {
    if (teamId != null) {
      mArguments.putString("teamId", teamId);
    }
    return this;
  }

  /**
   * Returns a copy, so later setter calls don't change a bundle already handed out.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikStatisticGamesFragment target) {
    Bundle arguments = target.getArguments();
    // Fails fast when the fragment was created without arguments, for example through its
    // constructor instead of build.
    if (arguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (arguments != null && arguments.containsKey("sportId")) {
      target.sportId = (java.lang.String) arguments.getString("sportId");
    }
    // Required keys are checked for presence, not for null: a null seasonId given to the
    // constructor passes this check.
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
    if (arguments != null && arguments.containsKey("teamId")) {
      target.teamId = (java.lang.String) arguments.getString("teamId");
    }
  }

  public KikStatisticGamesFragment build() {
    KikStatisticGamesFragment fragment = new KikStatisticGamesFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

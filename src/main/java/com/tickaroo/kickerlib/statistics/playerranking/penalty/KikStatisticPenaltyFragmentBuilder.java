/*
 * Collects fragment arguments in a Bundle and later writes them back into a fragment's fields. The
 * constructor stores the required leagueId and seasonId, and the optional setters add sportId,
 * ressortType and teamId. build attaches the bundle to a new fragment. injectArguments, called
 * from the fragment's init, reads the keys back and throws IllegalStateException when a required
 * one is absent.
 */
package com.tickaroo.kickerlib.statistics.playerranking.penalty;

import android.os.Bundle;

public final class KikStatisticPenaltyFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public static KikStatisticPenaltyFragment newKikStatisticPenaltyFragment(String leagueId, String seasonId) {
    return new KikStatisticPenaltyFragmentBuilder(leagueId, seasonId).build();
  }

  public KikStatisticPenaltyFragmentBuilder(String leagueId, String seasonId) {

    // Stored even when null; the key then exists, so injectArguments does not throw and assigns
    // null.
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("seasonId", seasonId);
  }

  public KikStatisticPenaltyFragmentBuilder ressortType(String ressortType) {
    // Null values are skipped, which leaves the key absent, so injectArguments leaves the field
    // unchanged.
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikStatisticPenaltyFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public KikStatisticPenaltyFragmentBuilder teamId(String teamId) {
    if (teamId != null) {
      mArguments.putString("teamId", teamId);
    }
    return this;
  }

  public KikStatisticPenaltyFragment build() {
    KikStatisticPenaltyFragment fragment = new KikStatisticPenaltyFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    // Returns a copy, so later setter calls on this builder do not change the returned bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikStatisticPenaltyFragment fragment) {
    final Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
     // sportId is assigned before the required-key checks, so it is already set on the fragment if
     // seasonId or leagueId turns out to be missing and an exception follows.
     if (args != null && args.containsKey("sportId")) {
        String sportId = args.getString("sportId");
        fragment.sportId = sportId;
      }
    if (!args.containsKey("seasonId")) {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    fragment.seasonId = args.getString("seasonId");
     if (args != null && args.containsKey("ressortType")) {
        String ressortType = args.getString("ressortType");
        fragment.ressortType = ressortType;
      }
    if (!args.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    fragment.leagueId = args.getString("leagueId");
     if (args != null && args.containsKey("teamId")) {
        String teamId = args.getString("teamId");
        fragment.teamId = teamId;
      }
  }
}

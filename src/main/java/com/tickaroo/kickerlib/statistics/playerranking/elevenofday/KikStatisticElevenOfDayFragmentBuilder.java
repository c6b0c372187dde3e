/*
 * Builds the argument Bundle for a KikStatisticElevenOfDayFragment and copies it back into the
 * fragment. The constructor stores the required leagueId and seasonId, and setters optionally add
 * ressortType, sportId and teamId. build attaches the Bundle to a new fragment, and
 * injectArguments, called from the fragment's init, fills the fields or throws
 * IllegalStateException when the Bundle or a required key is missing.
 */
package com.tickaroo.kickerlib.statistics.playerranking.elevenofday;

import android.os.Bundle;

public final class KikStatisticElevenOfDayFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikStatisticElevenOfDayFragmentBuilder(String leagueId, String seasonId) {
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("seasonId", seasonId);
  }

  public static KikStatisticElevenOfDayFragment newKikStatisticElevenOfDayFragment(String leagueId,
      String seasonId) {
    return new KikStatisticElevenOfDayFragmentBuilder(leagueId,seasonId).build();
  }

  public KikStatisticElevenOfDayFragmentBuilder ressortType(String ressortType) {
    // Null leaves the key absent, so the field keeps its default after injection; sportId and
    // teamId behave the same.
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }

    return this;
  }

  public KikStatisticElevenOfDayFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }

    return this;
  }

  public KikStatisticElevenOfDayFragmentBuilder teamId(String teamId) {
    if (teamId != null) {
      mArguments.putString("teamId", teamId);
    }

    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy; later setter calls do not reach it.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikStatisticElevenOfDayFragment fragment) {
    Bundle args = fragment.getArguments();
    // The whole Bundle missing is reported before any key is checked.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("sportId")) {
      fragment.sportId = args.getString("sportId");
    }
    // sportId may already be assigned when this throws, since keys are read in a fixed order.
    if (!args.containsKey("seasonId")) {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    fragment.seasonId = args.getString("seasonId");
    if (args != null && args.containsKey("ressortType")) {
      fragment.ressortType = args.getString("ressortType");
    }
    // A leagueId key that holds null passes this check, and the field becomes null.
    if (!args.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    fragment.leagueId = args.getString("leagueId");
    if (args != null && args.containsKey("teamId")) {
      fragment.teamId = args.getString("teamId");
    }
  }

  public KikStatisticElevenOfDayFragment build() {
    KikStatisticElevenOfDayFragment fragment = new KikStatisticElevenOfDayFragment();
    // The fragment receives the builder's own Bundle, not the copy buildBundle makes.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

/*
 * Builds the argument Bundle for KikLeagueMatchdayFragment and copies it back into the fragment's
 * fields. The season id is required through the constructor; the other setters are optional and
 * chainable, and build or buildBundle finishes the chain. Inside the fragment, injectArguments
 * must run once arguments are set, and it reads each key under the same string the setter wrote.
 */
package com.tickaroo.kickerlib.league.matchday;

import android.os.Bundle;

public final class KikLeagueMatchdayFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikLeagueMatchdayFragmentBuilder(String seasonId) {
    mArguments.putString("seasonId", seasonId);
  }

  public static KikLeagueMatchdayFragment newKikLeagueMatchdayFragment(String seasonId) {
    return new KikLeagueMatchdayFragmentBuilder(seasonId)
            .build();
  }

  public KikLeagueMatchdayFragmentBuilder currentRoundId(String currentRoundId) {
    // A null value stores nothing, so the key stays absent and injectArguments leaves the field
    // untouched; the other string setters work the same way.
    if (currentRoundId != null) {
        mArguments.putString("currentRoundId", currentRoundId);
    }
    return this;
  }

  public KikLeagueMatchdayFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
        mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikLeagueMatchdayFragmentBuilder ressortId(String ressortId) {
    if (ressortId != null) {
        mArguments.putString("ressortId", ressortId);
    }
    return this;
  }

  public KikLeagueMatchdayFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
        mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikLeagueMatchdayFragmentBuilder showTeamSpecific(boolean showTeamSpecific) {
    // Stored even when false, so once this is called the key is always present and overwrites the
    // field's default.
    mArguments.putBoolean("showTeamSpecific", showTeamSpecific);
    return this;
  }

  public KikLeagueMatchdayFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
        mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public KikLeagueMatchdayFragmentBuilder teamId(String teamId) {
    if (teamId != null) {
        mArguments.putString("teamId", teamId);
    }
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, so setters called later on this builder do not change the returned bundle.
    return new Bundle(mArguments);
  }
  public static final void injectArguments(KikLeagueMatchdayFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast when the fragment was created without arguments, for example with new rather than
    // through build.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("currentRoundId")) { fragment.currentRoundId = args.getString("currentRoundId");}
    if (args != null && args.containsKey("ressortId")) { fragment.ressortId = args.getString("ressortId");}
    if (args != null && args.containsKey("sportId")) { fragment.sportId = args.getString("sportId");}
    // seasonId is the only key whose absence throws; every other key is optional.
    if (!args.containsKey("seasonId")) {throw new IllegalStateException("required argument seasonId is not set");}
    fragment.seasonId = args.getString("seasonId");
    if (args != null && args.containsKey("ressortType")) { fragment.ressortType = args.getString("ressortType");}
    if (args != null && args.containsKey("leagueId")) { fragment.leagueId = args.getString("leagueId");}
    if (args != null && args.containsKey("teamId")) { fragment.teamId = args.getString("teamId");}
    if (args != null && args.containsKey("showTeamSpecific")) { fragment.showTeamSpecific = args.getBoolean("showTeamSpecific");}
  }

  public KikLeagueMatchdayFragment build() {
    KikLeagueMatchdayFragment fragment = new KikLeagueMatchdayFragment();
    // The builder's own bundle is handed over, not a copy as in buildBundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

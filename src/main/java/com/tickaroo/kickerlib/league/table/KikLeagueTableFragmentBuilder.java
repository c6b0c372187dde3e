/*
 * Packs the table fragment's arguments into a Bundle under fixed string keys and reads them back
 * into the fragment's fields. Callers create the builder with the two required values, seasonId
 * and tableType, chain the optional setters and then call build. KikLeagueTableFragment.init later
 * calls injectArguments, which copies each key that is present into the matching field. It throws
 * IllegalStateException when the bundle or a required key is missing.
 */
package com.tickaroo.kickerlib.league.table;

import android.os.Bundle;

public final class KikLeagueTableFragmentBuilder {
  /**
   * build gives the fragment this instance itself, while buildBundle hands out a copy.
   */
  private final Bundle mArguments = new Bundle();

  /**
   * The required values are stored even when null, because injectArguments checks only whether
   * each key is present.
   */
  public KikLeagueTableFragmentBuilder(String seasonId, String tableType) {
    mArguments.putString("seasonId", seasonId);
    mArguments.putString("tableType", tableType);
  }

  public static KikLeagueTableFragment newKikLeagueTableFragment(String seasonId, String tableType) {
    return new KikLeagueTableFragmentBuilder(seasonId, tableType)
        .build();
  }

  /**
   * Each optional setter skips null and leaves the key absent, so injectArguments leaves that
   * field at its default. Calling a setter twice overwrites the earlier value.
   */
  public KikLeagueTableFragmentBuilder currentRoundId(String currentRoundId) {
    if (currentRoundId != null) {
      mArguments.putString("currentRoundId", currentRoundId);
    }
    return this;
  }

  public KikLeagueTableFragmentBuilder currentRoundName(String currentRoundName) {
    if (currentRoundName != null) {
      mArguments.putString("currentRoundName", currentRoundName);
    }
    return this;
  }

  public KikLeagueTableFragmentBuilder guestTeamId(String guestTeamId) {
    if (guestTeamId != null) {
      mArguments.putString("guestTeamId", guestTeamId);
    }
    return this;
  }

  public KikLeagueTableFragmentBuilder homeTeamId(String homeTeamId) {
    if (homeTeamId != null) {
      mArguments.putString("homeTeamId", homeTeamId);
    }
    return this;
  }

  public KikLeagueTableFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikLeagueTableFragmentBuilder ressortId(String ressortId) {
    if (ressortId != null) {
      mArguments.putString("ressortId", ressortId);
    }
    return this;
  }

  public KikLeagueTableFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikLeagueTableFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public KikLeagueTableFragmentBuilder teamId(String teamId) {
    if (teamId != null) {
      mArguments.putString("teamId", teamId);
    }
    return this;
  }

  public KikLeagueTableFragmentBuilder teamShortName(String teamShortName) {
    if (teamShortName != null) {
      mArguments.putString("teamShortName", teamShortName);
    }
    return this;
  }

  /**
   * Returns a copy, so setter calls made afterwards do not change the returned bundle.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public KikLeagueTableFragment build() {
    KikLeagueTableFragment fragment = new KikLeagueTableFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * The required keys are checked between the assignments, so a missing tableType or seasonId
   * throws after some optional fields were already written. The key names here must match those
   * the setters use.
   */
  public static final void injectArguments(KikLeagueTableFragment target) {
    Bundle mArguments = target.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (mArguments != null && mArguments.containsKey("currentRoundId")) {
        target.currentRoundId = mArguments.getString("currentRoundId");
    }
    if (!mArguments.containsKey("tableType")) {
      throw new IllegalStateException("required argument tableType is not set");
    }
    target.tableType = mArguments.getString("tableType");
    if (mArguments != null && mArguments.containsKey("currentRoundName")) {
        target.currentRoundName = mArguments.getString("currentRoundName");
    }
    if (mArguments != null && mArguments.containsKey("guestTeamId")) {
        target.guestTeamId = mArguments.getString("guestTeamId");
    }
    if (mArguments != null && mArguments.containsKey("ressortId")) {
        target.ressortId = mArguments.getString("ressortId");
    }
    if (mArguments != null && mArguments.containsKey("sportId")) {
        target.sportId = mArguments.getString("sportId");
    }
    if (!mArguments.containsKey("seasonId")) {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    target.seasonId = mArguments.getString("seasonId");
    if (mArguments != null && mArguments.containsKey("ressortType")) {
        target.ressortType = mArguments.getString("ressortType");
    }
    if (mArguments != null && mArguments.containsKey("leagueId")) {
        target.leagueId = mArguments.getString("leagueId");
    }
    if (mArguments != null && mArguments.containsKey("teamId")) {
        target.teamId = mArguments.getString("teamId");
    }
    if (mArguments != null && mArguments.containsKey("teamShortName")) {
        target.teamShortName = mArguments.getString("teamShortName");
    }
    if (mArguments != null && mArguments.containsKey("homeTeamId")) {
        target.homeTeamId = mArguments.getString("homeTeamId");
    }
  }
}

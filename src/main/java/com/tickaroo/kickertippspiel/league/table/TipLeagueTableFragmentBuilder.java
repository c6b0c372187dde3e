/*
 * Creates TipLeagueTableFragment instances by collecting their arguments in a Bundle, and through
 * injectArguments copies that Bundle back into the fragment's fields. isEmModeEnabled, leagueId,
 * matchDayId and seasonId are required and set by the constructor; the team ids are optional and
 * stored only when non-null.
 */
package com.tickaroo.kickertippspiel.league.table;

import android.os.Bundle;

public final class TipLeagueTableFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TipLeagueTableFragmentBuilder(boolean isEmModeEnabled, String leagueId, String matchDayId, String seasonId) {
    mArguments.putBoolean("isEmModeEnabled", isEmModeEnabled);
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("matchDayId", matchDayId);
    mArguments.putString("seasonId", seasonId);
  }

  /**
   * Shortcut for building a fragment without team ids.
   */
  public static TipLeagueTableFragment newTipLeagueTableFragment(boolean isEmModeEnabled,
      String leagueId, String matchDayId, String seasonId) {
    return new TipLeagueTableFragmentBuilder(isEmModeEnabled, leagueId, matchDayId, seasonId).build();
  }

  public TipLeagueTableFragmentBuilder guestTeamId(String guestTeamId) {
    if (guestTeamId != null) {
      mArguments.putString("guestTeamId", guestTeamId);
    }
    return this;
  }

  public TipLeagueTableFragmentBuilder homeTeamId(String homeTeamId) {
    if (homeTeamId != null) {
      mArguments.putString("homeTeamId", homeTeamId);
    }
    return this;
  }

  /**
  * @return The Bundle containing all previously put arguments.
  */
  public Bundle buildBundle() {
    // Returns a copy, so later changes to the builder do not reach bundles handed out earlier;
    // build, by contrast, gives the fragment mArguments itself.
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or a required key is missing,
   * while an absent optional team id leaves its field unchanged. Keys are read in the order
   * guestTeamId, seasonId, leagueId, matchDayId, isEmModeEnabled, homeTeamId, so fields read
   * before a missing required key are already set when it throws.
   */
  public static final void injectArguments(TipLeagueTableFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("guestTeamId")) {
      fragment.guestTeamId = args.getString("guestTeamId");
    }
    if (!args.containsKey("seasonId")) {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    fragment.seasonId = args.getString("seasonId");
    if (!args.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    fragment.leagueId = args.getString("leagueId");
    if (!args.containsKey("matchDayId")) {
      throw new IllegalStateException("required argument matchDayId is not set");
    }
    fragment.matchDayId = args.getString("matchDayId");
    if (!args.containsKey("isEmModeEnabled")) {
      throw new IllegalStateException("required argument isEmModeEnabled is not set");
    }
    fragment.isEmModeEnabled = args.getBoolean("isEmModeEnabled");
    if (args != null && args.containsKey("homeTeamId")) {
      fragment.homeTeamId = args.getString("homeTeamId");
    }
  }

  public TipLeagueTableFragment build() {
    TipLeagueTableFragment fragment = new TipLeagueTableFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

/*
 * Creates KikHistoryDetailsFragment instances with leagueId, seasonId and teamId stored in an
 * arguments Bundle, and copies them back into the fragment's fields. build must be used (or
 * setArguments with buildBundle) before the fragment's onCreate calls injectArguments.
 */
package com.tickaroo.kickerlib.clubdetails.history.details;

import android.os.Bundle;

public final class KikHistoryDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Stores all three ids under fixed keys. A null id still creates the key, so injectArguments
   * will accept it and set the field to null.
   */
  public KikHistoryDetailsFragmentBuilder(String leagueId, String seasonId, String teamId) {
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("seasonId", seasonId);
    mArguments.putString("teamId", teamId);
  }

  public static KikHistoryDetailsFragment newKikHistoryDetailsFragment(String leagueId, String seasonId, String teamId) {
    return new KikHistoryDetailsFragmentBuilder(leagueId, seasonId, teamId)
        .build();
  }

  /**
   * Returns a copy, so changes to it do not reach this builder's bundle. build, by contrast, hands
   * over the bundle itself.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Checks for and reads seasonId, leagueId and teamId in that order. The first missing key throws
   * IllegalStateException, and fields already read stay set.
   */
  public static final void injectArguments(KikHistoryDetailsFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("seasonId")) {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    target.seasonId = args.getString("seasonId");
    if (!args.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    target.leagueId = args.getString("leagueId");
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    target.teamId = args.getString("teamId");
  }

  public KikHistoryDetailsFragment build() {
    KikHistoryDetailsFragment fragment = new KikHistoryDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

}

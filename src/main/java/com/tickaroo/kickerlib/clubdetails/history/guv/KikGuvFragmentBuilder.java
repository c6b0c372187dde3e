/*
 * Packs league, season and team ids into an argument Bundle under fixed string keys and attaches
 * it to a new KikGuvFragment. injectArguments reads the same keys back into the fragment's fields,
 * so a key renamed on one side breaks the other at runtime.
 */
package com.tickaroo.kickerlib.clubdetails.history.guv;

import android.os.Bundle;

public final class KikGuvFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public static KikGuvFragment newKikGuvFragment(String leagueId, String seasonId, String teamId) {
    return new KikGuvFragmentBuilder(leagueId, seasonId, teamId).build();
  }

  public KikGuvFragmentBuilder(String leagueId, String seasonId, String teamId) {
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("seasonId", seasonId);
    mArguments.putString("teamId", teamId);
  }

  public Bundle buildBundle() {
    // Returns a copy, whereas build hands the builder's own Bundle to the fragment, so fragments
    // from repeated build calls share one Bundle.
    return new Bundle(mArguments);
  }

  /**
   * Checks that arguments exist, then checks each key before copying it; a key that is present
   * with a null value passes and leaves the field null.
   */
  public static final void injectArguments(KikGuvFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("seasonId")) {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    fragment.seasonId = args.getString("seasonId");
    if (!args.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    fragment.leagueId = args.getString("leagueId");
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    fragment.teamId = args.getString("teamId");
  }

  public KikGuvFragment build() {
    KikGuvFragment fragment = new KikGuvFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

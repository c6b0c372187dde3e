/*
 * Builds the player details fragment's arguments, in which all three ids are required. The
 * constructor stores them, build() attaches them to a new fragment, and injectArguments reads them
 * back during the fragment's onCreate.
 */
package com.tickaroo.kickerlib.clubdetails.player;

import android.os.Bundle;

public final class KikPlayerDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikPlayerDetailsFragmentBuilder(String playerId, String seasonId, String teamId) {
    mArguments.putString("playerId", playerId);
    mArguments.putString("seasonId", seasonId);
    mArguments.putString("teamId", teamId);
  }

  public static KikPlayerDetailsFragment newKikPlayerDetailsFragment(String playerId, String seasonId, String teamId) {
    return new KikPlayerDetailsFragmentBuilder(playerId, seasonId, teamId).build();
  }

  /**
   * Returns a new Bundle made from the builder's arguments, separate from the one that build()
   * attaches.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikPlayerDetailsFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // The keys are checked in this order: season, team, then player. Earlier fields are already
    // assigned when a later key is missing. containsKey accepts a key that was stored with a null
    // value.
    if (!bundle.containsKey("seasonId")) {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    target.seasonId = bundle.getString("seasonId");
    if (!bundle.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    target.teamId = bundle.getString("teamId");
    if (!bundle.containsKey("playerId")) {
      throw new IllegalStateException("required argument playerId is not set");
    }
    target.playerId = bundle.getString("playerId");
  }

  public KikPlayerDetailsFragment build() {
    KikPlayerDetailsFragment fragment = new KikPlayerDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

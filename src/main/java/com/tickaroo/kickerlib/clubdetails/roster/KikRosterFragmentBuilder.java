/*
 * Packs the league, season and team ids into a fragment argument Bundle under fixed string keys,
 * and injectArguments reads them back into a KikRosterFragment's public fields. The keys written
 * by the constructor and read by injectArguments must match exactly.
 */
package com.tickaroo.kickerlib.clubdetails.roster;

import android.os.Bundle;

public final class KikRosterFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Copies the required arguments of the given {@link KikRosterFragment} into its fields.
   */
  public static final void injectArguments(KikRosterFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Only the presence of the key is checked, not its value, so a null id given to the
    // constructor is accepted and stored as null.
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

  public KikRosterFragmentBuilder(String leagueId, String seasonId, String teamId) {
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("seasonId", seasonId);
    mArguments.putString("teamId", teamId);
  }

  public static KikRosterFragment newKikRosterFragment(String leagueId, String seasonId, String teamId) {
    return new KikRosterFragmentBuilder(leagueId, seasonId, teamId)
    .build();
  }

  /**
   * Returns a copy of the arguments collected by this builder.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Creates a new fragment with the arguments supplied to this builder.
   */
  public KikRosterFragment build() {
    KikRosterFragment fragment = new KikRosterFragment();
    // Hands over this builder's own bundle rather than a copy, unlike buildBundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

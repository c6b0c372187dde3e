/*
 * Stores leagueId, seasonId and teamId in a Bundle that becomes a KikBalanceFragment's arguments,
 * then reads them back into the fragment's package-private fields. build and injectArguments rely
 * on the same three keys. injectArguments throws IllegalStateException when there are no arguments
 * or a key is absent; a key that is present but mapped to null passes and sets the field to null.
 */
package com.tickaroo.kickerlib.clubdetails.balance;

import android.os.Bundle;

public final class KikBalanceFragmentBuilder {
  private final Bundle mArguments;

  public KikBalanceFragmentBuilder(String leagueId, String seasonId, String teamId) {
    mArguments = new Bundle();
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("seasonId", seasonId);
    mArguments.putString("teamId", teamId);
  }

  public static KikBalanceFragment newKikBalanceFragment(String leagueId, String seasonId,
      String teamId) {
    return new KikBalanceFragmentBuilder(leagueId, seasonId, teamId).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to the returned bundle do not reach the builder's own arguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikBalanceFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Keys are checked and assigned one at a time in this order, so a missing later key throws
    // after the earlier fields have already been set.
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

  public KikBalanceFragment build() {
    KikBalanceFragment fragment = new KikBalanceFragment();
    // The builder's own bundle is handed over, not a copy, so fragments built twice from one
    // builder share it.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

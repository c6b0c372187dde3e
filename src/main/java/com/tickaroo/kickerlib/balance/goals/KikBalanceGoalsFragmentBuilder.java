/*
 * Packs leagueId and teamId into an argument Bundle for KikBalanceGoalsFragment, and unpacks them
 * into the fragment's fields during init.
 */
package com.tickaroo.kickerlib.balance.goals;

import android.os.Bundle;

public final class KikBalanceGoalsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikBalanceGoalsFragmentBuilder(String leagueId, String teamId) {
    // Null ids are still stored under their keys, so the presence checks in injectArguments accept
    // them.
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("teamId", teamId);
  }

  public static KikBalanceGoalsFragment newKikBalanceGoalsFragment(
      String leagueId, String teamId) {
    return new KikBalanceGoalsFragmentBuilder(leagueId, teamId).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, whereas build hands the fragment this builder's own Bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikBalanceGoalsFragment fragment) {
    Bundle args = fragment.getArguments();
    // The checks run in order, so a missing leagueId is reported before teamId is checked.
    if (args == null) throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    if (!args.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    fragment.leagueId = args.getString("leagueId");
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    fragment.teamId = args.getString("teamId");
  }

  public KikBalanceGoalsFragment build() {
    KikBalanceGoalsFragment fragment = new KikBalanceGoalsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

package com.tickaroo.kickerlib.balance.cards;

import android.os.Bundle;

/**
 * Builds KikBalanceCardsFragment with its league and team ids stored under the keys "leagueId" and
 * "teamId". injectArguments reads them back into the fragment's fields.
 */
public final class KikBalanceCardsFragmentBuilder {
  private final Bundle mArguments;

  public KikBalanceCardsFragmentBuilder(String leagueId, String teamId) {
    mArguments = new Bundle();
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("teamId", teamId);
  }

  public static KikBalanceCardsFragment newKikBalanceCardsFragment(String leagueId, String teamId) {
    return new KikBalanceCardsFragmentBuilder(leagueId, teamId).build();
  }

  public Bundle buildBundle() {
    // This returns a copy, so changes the caller makes do not reach the builder's own bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikBalanceCardsFragment fragment) {
    Bundle args = fragment.getArguments();
    // The id checks below test only that each key is present. A null id stored by the constructor
    // still passes and leaves the field null.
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

  public KikBalanceCardsFragment build() {
    KikBalanceCardsFragment fragment = new KikBalanceCardsFragment();
    // The ids reach the fragment only through these arguments. The fragment reads them later in
    // init.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

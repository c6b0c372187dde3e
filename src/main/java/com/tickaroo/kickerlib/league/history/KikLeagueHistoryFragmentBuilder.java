/*
 * Builds KikLeagueHistoryFragment instances with their league and sport ids stored in an arguments
 * Bundle, and reads those ids back into the fragment. The fragment calls injectArguments from
 * onCreate, so both keys must be present in the Bundle by then.
 */
package com.tickaroo.kickerlib.league.history;

import android.os.Bundle;

public final class KikLeagueHistoryFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikLeagueHistoryFragmentBuilder(final String leagueId, final String sportId) {
    this.mArguments.putString("leagueId", leagueId);
    this.mArguments.putString("sportId", sportId);
  }

  public static KikLeagueHistoryFragment newKikLeagueHistoryFragment(final String leagueId,
      final String sportId) {
    return new KikLeagueHistoryFragmentBuilder(leagueId, sportId).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to the returned Bundle leave this builder's arguments unchanged.
    return new Bundle(this.mArguments);
  }

  public static final void injectArguments(final KikLeagueHistoryFragment target) {
    final Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Each key is checked before its field is assigned; sportId is handled before leagueId.
    if (!args.containsKey("sportId")) {
      throw new IllegalStateException("required argument sportId is not set");
    }
    target.sportId = args.getString("sportId");
    if (!args.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    target.leagueId = args.getString("leagueId");
  }

  public KikLeagueHistoryFragment build() {
    final KikLeagueHistoryFragment fragment = new KikLeagueHistoryFragment();
    // The builder's own Bundle is attached to the fragment, not a copy.
    fragment.setArguments(this.mArguments);
    return fragment;
  }
}

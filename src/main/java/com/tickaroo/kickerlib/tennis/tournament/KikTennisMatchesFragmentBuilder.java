/*
 * Collects the tournament fragment's arguments in a Bundle under fixed string keys. build()
 * attaches that bundle to a new KikTennisMatchesFragment, and injectArguments reads it back into
 * the fragment's fields during init. Null values are never stored, so the key stays absent and the
 * matching field keeps its existing value.
 */
package com.tickaroo.kickerlib.tennis.tournament;

import android.os.Bundle;

/**
 * A builder to create a bundle to inject a KikTennisMatchesFragment.
 */
public final class KikTennisMatchesFragmentBuilder {
  /**
   * Shared by every setter. buildBundle returns a copy made with the Bundle copy constructor,
   * while build hands this instance itself to the fragment.
   */
  private final Bundle mArguments = new Bundle();

  public KikTennisMatchesFragmentBuilder leagueId(String leagueId) {
    // A null id is skipped rather than stored, so the key stays absent; each setter follows the
    // same rule.
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikTennisMatchesFragmentBuilder opt(String opt) {
    if (opt != null) {
      mArguments.putString("opt", opt);
    }
    return this;
  }

  public KikTennisMatchesFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikTennisMatchesFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public KikTennisMatchesFragmentBuilder tournamentId(String tournamentId) {
    if (tournamentId != null) {
      mArguments.putString("tournamentId", tournamentId);
    }
    return this;
  }

  /**
   * Get a copy of the Bundle stored in this builder.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Copies the arguments of the given fragment into its fields.
   */
  public static final void injectArguments(KikTennisMatchesFragment fragment) {
    // Arguments are required; a fragment created without build() or setArguments fails here.
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Each field is assigned only when its key is present, using the same key strings the setters
    // write.
    if (args != null && args.containsKey("opt")) {
      fragment.opt = args.getString("opt");
    }
    if (args != null && args.containsKey("sportId")) {
      fragment.sportId = args.getString("sportId");
    }
    if (args != null && args.containsKey("ressortType")) {
      fragment.ressortType = args.getString("ressortType");
    }
    if (args != null && args.containsKey("leagueId")) {
      fragment.leagueId = args.getString("leagueId");
    }
    if (args != null && args.containsKey("tournamentId")) {
      fragment.tournamentId = args.getString("tournamentId");
    }
  }

  public KikTennisMatchesFragment build() {
    KikTennisMatchesFragment fragment = new KikTennisMatchesFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

/*
 * Builds a fragment's arguments as a Bundle and copies them back onto a
 * KikTennisLiveMatchesFragment's fields. Each setter stores its value under a fixed key only when
 * it is non-null, so an omitted value leaves the fragment field at its default. build attaches the
 * builder's own bundle, and buildBundle hands out a copy.
 */
package com.tickaroo.kickerlib.tennis.livecenter;

import android.os.Bundle;

public final class KikTennisLiveMatchesFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikTennisLiveMatchesFragmentBuilder leagueId(String value) {
    if(value != null) {
      mArguments.putString("leagueId", value);
    }
    return this;
  }

  public KikTennisLiveMatchesFragmentBuilder opt(String value) {
    if(value != null) {
      mArguments.putString("opt", value);
    }
    return this;
  }

  public KikTennisLiveMatchesFragmentBuilder ressortType(String value) {
    if(value != null) {
      mArguments.putString("ressortType", value);
    }
    return this;
  }

  public KikTennisLiveMatchesFragmentBuilder sportId(String value) {
    if(value != null) {
      mArguments.putString("sportId", value);
    }
    return this;
  }

  public KikTennisLiveMatchesFragmentBuilder tournamentId(String value) {
    if(value != null) {
      mArguments.putString("tournamentId", value);
    }
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Called from the fragment's init; only keys present in the bundle are copied, so absent keys
   * keep the fields' current values. It throws only when there is no bundle at all, so an empty
   * bundle from a builder with no setters called passes.
   */
  public static final void injectArguments(KikTennisLiveMatchesFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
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

  public KikTennisLiveMatchesFragment build() {
    KikTennisLiveMatchesFragment fragment = new KikTennisLiveMatchesFragment();
    // The builder's bundle instance itself is attached, so setters called after build also change
    // this fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

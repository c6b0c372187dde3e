/*
 * Collects the fragment's launch arguments in a Bundle under fixed string keys and attaches them
 * to a new KikNewsListFragment; injectArguments reads them back into the fragment's fields during
 * its init. Only isMeinKickerActivated is required. Each optional setter ignores null, so that key
 * stays absent and the fragment field keeps its previous value.
 */
package com.tickaroo.kickerlib.news.list;

import android.os.Bundle;

public final class KikNewsListFragmentBuilder {

  /**
   * These key strings must match the ones read in injectArguments.
   */
  private final Bundle mArguments = new Bundle();

  public KikNewsListFragmentBuilder(boolean isMeinKickerActivated) {
    mArguments.putBoolean("isMeinKickerActivated", isMeinKickerActivated);
  }

  public static KikNewsListFragment newKikNewsListFragment(boolean isMeinKickerActivated) {
    return new KikNewsListFragmentBuilder(isMeinKickerActivated).build();
  }

  public KikNewsListFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikNewsListFragmentBuilder ressortId(String ressortId) {
    if (ressortId != null) {
      mArguments.putString("ressortId", ressortId);
    }
    return this;
  }

  public KikNewsListFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikNewsListFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public KikNewsListFragmentBuilder teamId(String teamId) {
    if (teamId != null) {
      mArguments.putString("teamId", teamId);
    }
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy of the arguments, so later changes to the builder do not reach a Bundle that
    // was already handed out.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikNewsListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // A fragment created without arguments fails here, during init.
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("ressortId")) {
      fragment.ressortId = args.getString("ressortId");
    }
    if (args != null && args.containsKey("sportId")) {
      fragment.sportId = args.getString("sportId");
    }
    // The only required key. Optional keys that are absent leave their fields untouched.
    if (!args.containsKey("isMeinKickerActivated")) {
      throw new IllegalStateException("required argument isMeinKickerActivated is not set");
    }
    fragment.isMeinKickerActivated = args.getBoolean("isMeinKickerActivated");
    if (args != null && args.containsKey("ressortType")) {
      fragment.ressortType = args.getString("ressortType");
    }
    if (args != null && args.containsKey("leagueId")) {
      fragment.leagueId = args.getString("leagueId");
    }
    if (args != null && args.containsKey("teamId")) {
      fragment.teamId = args.getString("teamId");
    }
  }

  /**
   * Attaches the builder's own argument Bundle rather than a copy from buildBundle.
   */
  public KikNewsListFragment build() {
    KikNewsListFragment fragment = new KikNewsListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

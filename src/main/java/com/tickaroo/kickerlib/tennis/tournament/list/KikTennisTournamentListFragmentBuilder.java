/*
 * Builds the tournament list fragment with its argument Bundle and later copies those arguments
 * back onto the fragment's fields. opt is required, while sportId, ressortType and leagueId are
 * optional. The keys written here and the keys read in injectArguments must match exactly.
 */
package com.tickaroo.kickerlib.tennis.tournament.list;

import android.os.Bundle;

public final class KikTennisTournamentListFragmentBuilder {
  private final Bundle mArguments;

  /**
   * opt is always put, even when null. Its key is then present, so injectArguments does not reject
   * it.
   */
  public  KikTennisTournamentListFragmentBuilder(String opt) {
    mArguments = new Bundle();
    mArguments.putString("opt", opt);
  }

  public static KikTennisTournamentListFragment newKikTennisTournamentListFragment(String opt) {
    return new KikTennisTournamentListFragmentBuilder(opt).build();
  }

  /**
   * This setter and the two that follow skip null values. The key stays absent, and the matching
   * fragment field is left as it is on injection.
   */
  public KikTennisTournamentListFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikTennisTournamentListFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikTennisTournamentListFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  /**
   * Returns a copy, so later builder calls do not change a Bundle that has already been handed
   * out.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Must run after the arguments are attached, which the fragment does in init. It throws when
   * there are no arguments or no opt, and copies the optional values only if their keys exist.
   */
  public static final void injectArguments(KikTennisTournamentListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    } else {
      if (!args.containsKey("opt")) {
        throw new IllegalStateException("required argument opt is not set");
      } else {
        fragment.opt = args.getString("opt");
        if (args != null && args.containsKey("sportId")) {
          fragment.sportId = args.getString("sportId");
        }

        if (args != null && args.containsKey("ressortType")) {
          fragment.ressortType = args.getString("ressortType");
        }

        if (args != null && args.containsKey("leagueId")) {
          fragment.leagueId = args.getString("leagueId");
        }

      }
    }
  }

  /**
   * Unlike buildBundle, this attaches the builder's own Bundle rather than a copy.
   */
  public KikTennisTournamentListFragment build() {
    KikTennisTournamentListFragment fragment = new KikTennisTournamentListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

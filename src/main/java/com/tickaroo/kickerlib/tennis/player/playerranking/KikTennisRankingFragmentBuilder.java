package com.tickaroo.kickerlib.tennis.player.playerranking;

import android.os.Bundle;

/**
 * Builds the fragment's arguments. "opt" is required; leagueId, ressortType and sportId are
 * optional.
 */
public final class KikTennisRankingFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * CONSTRUCTOR
   * 
   * @param opt - the ranking option
  */
  public KikTennisRankingFragmentBuilder(String opt) {
    // A null opt is still stored under the key, so injectArguments treats it as set.
    mArguments.putString("opt", opt);
  }

  /**
   * CREATE new instance with the required fields
   * 
   * @param opt - the ranking option
  */
  public static KikTennisRankingFragment newKikTennisRankingFragment(String opt) {
    return new KikTennisRankingFragmentBuilder(opt).build();
  }

  /**
   * ADD the league ID
   * 
   * @param leagueId - the league ID of the ranking
   * @return KikTennisRankingFragmentBuilder - the builder
  */
  public KikTennisRankingFragmentBuilder leagueId(String leagueId) {
    // A null value leaves the key absent, so injectArguments does not touch the fragment's
    // leagueId.
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  /**
   * ADD the ressort type
   * 
   * @param ressortType - the ressort type of the ranking
   * @return KikTennisRankingFragmentBuilder - the builder
  */
  public KikTennisRankingFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  /**
   * ADD the sport ID
   * 
   * @param sportId - the sport ID of the ranking
   * @return KikTennisRankingFragmentBuilder - the builder
  */
  public KikTennisRankingFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  /**
   * BUILD the new bundle
  */
  public Bundle buildBundle() {
    // This returns a copy, so changes to the returned bundle never reach this builder.
    return new Bundle(mArguments);
  }

  /**
   * INJECT the arguments
   * 
   * @param fragment - the fragment
  */
  public static final void injectArguments(KikTennisRankingFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("opt")) {
      throw new IllegalStateException("required argument opt is not set");
    }
    fragment.opt = args.getString("opt");
    // Each optional key overwrites the fragment's field only when present. Otherwise the field
    // keeps whatever it held.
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

  /**
   * BUILD THE FRAGMENT WITH THE ARGUMENTS
   * 
   * @return KikTennisRankingFragment - the fragment
  */
  public KikTennisRankingFragment build() {
    KikTennisRankingFragment mFragment = new KikTennisRankingFragment();
    // The fragment gets this builder's own bundle, not a copy. Calling leagueId, ressortType or
    // sportId on this builder after build changes that fragment's arguments.
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}

/*
 * Creates TipGroupLeagueFragment instances with an argument Bundle and copies those arguments back
 * into the fragment's public fields. leagueId is required through the constructor; tipGroupdId,
 * emModeEnabled and roundId are optional chained setters. build attaches the bundle, and the
 * fragment calls injectArguments from onCreate, so a missing optional key leaves that field at its
 * default.
 */
package com.tickaroo.kickertippspiel.tipgroup.league;

import android.os.Bundle;

public final class TipGroupLeagueFragmentBuilder {
  /**
   * build passes this bundle itself to setArguments, while buildBundle returns a new Bundle made
   * from it.
   */
  private final Bundle mArguments = new Bundle();

  // Required field names
  private static final String ARG_LEAGUE_ID = "leagueId";

  // Optional field names
  private static final String ARG_TIP_GROUPD_ID = "tipGroupdId";
  private static final String ARG_EM_MODE_ENABLED = "emModeEnabled";
  private static final String ARG_ROUND_ID = "roundId";

  /**
   * Required fields Constructor.
   *
   *
   * @param leagueId
   */
  public TipGroupLeagueFragmentBuilder(String leagueId) {
    mArguments.putString(ARG_LEAGUE_ID, leagueId);
  }

  /**
   * Use this static method to create a new Builder.
   *
   *
   * @param leagueId
   */
  public static TipGroupLeagueFragment newTipGroupLeagueFragment(String leagueId) {
    return new TipGroupLeagueFragmentBuilder(leagueId).build();
  }

  /**
   *
   * Optional
   */
   public TipGroupLeagueFragmentBuilder emModeEnabled(boolean emModeEnabled) {
    mArguments.putBoolean(ARG_EM_MODE_ENABLED, emModeEnabled);
    return this;
  }

  public TipGroupLeagueFragmentBuilder roundId(int roundId) {
    mArguments.putInt(ARG_ROUND_ID, roundId);
    return this;
  }

  /**
   *
   * Optional
   */
   public TipGroupLeagueFragmentBuilder tipGroupdId(String tipGroupdId) {
    // A null id is not stored, so the key stays absent and the fragment keeps its own default.
    if (tipGroupdId != null) {
      mArguments.putString(ARG_TIP_GROUPD_ID, tipGroupdId);
    }
    return this;
  }

  /**
   * Method for building args Bundle
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Method for injecting args from Bundle into object
   */
  public static final void injectArguments(TipGroupLeagueFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment made with its plain constructor has no arguments and fails here at onCreate.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (args != null && args.containsKey(ARG_TIP_GROUPD_ID)) {
      fragment.tipGroupdId = args.getString(ARG_TIP_GROUPD_ID);
    }

    // The check looks only for the key, so a null leagueId given to the constructor passes and is
    // copied as null.
    if (!args.containsKey(ARG_LEAGUE_ID)) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    fragment.leagueId = args.getString(ARG_LEAGUE_ID);

    if (args != null && args.containsKey(ARG_EM_MODE_ENABLED)) {
      fragment.emModeEnabled = args.getBoolean(ARG_EM_MODE_ENABLED);
    }

    if (args != null && args.containsKey(ARG_ROUND_ID)) {
      // Without this key, roundId keeps ROUND_ID_DEFAULT_VALUE, which is 0.
      fragment.roundId = args.getInt(ARG_ROUND_ID);
    }
  }

  /**
   * Method for building a Fragment.
   * @return Built Fragment
   */
  public TipGroupLeagueFragment build() {
    TipGroupLeagueFragment fragment_ = new TipGroupLeagueFragment();
    fragment_.setArguments(mArguments);
    return fragment_;
  }
}

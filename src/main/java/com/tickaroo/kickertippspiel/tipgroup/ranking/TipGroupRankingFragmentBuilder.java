/*
 * Collects a TipGroupRankingFragment's arguments in a Bundle under fixed keys and reads them back
 * into its fields. The constructor takes the two required values, group id and type, and the
 * chained setters add optional ones, skipping null strings. build() attaches the bundle to a new
 * fragment. injectArguments copies each present key into the fragment's fields and leaves absent
 * ones at their defaults. It throws IllegalStateException when the bundle or a required key is
 * missing.
 */
package com.tickaroo.kickertippspiel.tipgroup.ranking;

import android.os.Bundle;

public final class TipGroupRankingFragmentBuilder {
  /**
   * Shared by all setters; a later call with the same key overwrites the earlier value.
   */
  private final Bundle mArguments = new Bundle();

  public TipGroupRankingFragmentBuilder(String groupId, int type) {
    mArguments.putString("groupId", groupId);
    mArguments.putInt("type", type);
  }

  public TipGroupRankingFragmentBuilder emModeEnabled(boolean emModeEnabled) {
    mArguments.putBoolean("emModeEnabled", emModeEnabled);
    return this;
  }

  public TipGroupRankingFragmentBuilder isPublicTipGroup(boolean isPublicTipGroup) {
    mArguments.putBoolean("isPublicTipGroup", isPublicTipGroup);
    return this;
  }

  public TipGroupRankingFragmentBuilder leagueId(String leagueId) {
    // A null string is not written, so injectArguments later leaves the fragment's field at its
    // default instead of setting it to null.
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public TipGroupRankingFragmentBuilder leagueName(String leagueName) {
    if (leagueName != null) {
      mArguments.putString("leagueName", leagueName);
    }
    return this;
  }

  public TipGroupRankingFragmentBuilder numberMembers(int numberMembers) {
    mArguments.putInt("numberMembers", numberMembers);
    return this;
  }

  public TipGroupRankingFragmentBuilder round(String round) {
    if (round != null) {
      mArguments.putString("round", round);
    }
    return this;
  }

  public TipGroupRankingFragmentBuilder roundName(String roundName) {
    if (roundName != null) {
      mArguments.putString("roundName", roundName);
    }
    return this;
  }

  public TipGroupRankingFragmentBuilder season(String season) {
    if (season != null) {
      mArguments.putString("season", season);
    }
    return this;
  }

  public Bundle buildBundle() {
    // Hands out a copy, so changes to the returned Bundle do not reach this builder.
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments set in the builder
   * into the given fragment
   */
  public static final void injectArguments(TipGroupRankingFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment without arguments cannot run, since groupId and type are required.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("leagueName")) {
      fragment.leagueName = args.getString("leagueName");
    }
    if (args != null && args.containsKey("isPublicTipGroup")) {
      fragment.isPublicTipGroup = args.getBoolean("isPublicTipGroup");
    }
    if (args != null && args.containsKey("round")) {
      fragment.round = args.getString("round");
    }
    if (args != null && args.containsKey("emModeEnabled")) {
      fragment.emModeEnabled = args.getBoolean("emModeEnabled");
    }
    if (args != null && args.containsKey("leagueId")) {
      fragment.leagueId = args.getString("leagueId");
    }
    // Required keys throw when absent; optional ones are only read if present.
    if (!args.containsKey("groupId")) {
      throw new IllegalStateException("required argument groupId is not set");
    }
    fragment.groupId = args.getString("groupId");
    if (args != null && args.containsKey("numberMembers")) {
      fragment.numberMembers = args.getInt("numberMembers");
    }
    if (args != null && args.containsKey("roundName")) {
      fragment.roundName = args.getString("roundName");
    }
    if (args != null && args.containsKey("season")) {
      fragment.season = args.getString("season");
    }
    if (!args.containsKey("type")) {
      throw new IllegalStateException("required argument type is not set");
    }
    fragment.type = args.getInt("type");
  }

  /**
   * The fragment is made with its no-argument constructor and takes its values from the arguments,
   * which Android keeps when it recreates the fragment.
   */
  public TipGroupRankingFragment build() {
    TipGroupRankingFragment fragment = new TipGroupRankingFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Shortcut for a fragment with only the required values, leaving every optional field at its
   * default.
   */
  public static  TipGroupRankingFragment newTipGroupRankingFragment(String groupId, int type) {
    return new TipGroupRankingFragmentBuilder(groupId, type).build();
  }
}

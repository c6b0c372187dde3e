/*
 * Builds the argument Bundle for a KikStatisticDistanceFragment and copies it back into the
 * fragment. leagueId and seasonId are set by the constructor, while matchId, ressortType, sportId
 * and teamId are optional. injectArguments reads the keys in a fixed order and throws
 * IllegalStateException when the Bundle, seasonId or leagueId is missing.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance;

import android.os.Bundle;

public final class KikStatisticDistanceFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikStatisticDistanceFragmentBuilder(String leagueId, String seasonId) {
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("seasonId", seasonId);
  }

  public static KikStatisticDistanceFragment newKikStatisticDistanceFragment(String leagueId,
      String seasonId) {
    return new KikStatisticDistanceFragmentBuilder(leagueId,seasonId).build();
  }

  public KikStatisticDistanceFragmentBuilder matchId(String matchId) {
    // Null is skipped, so no matchId key is stored and setMatchId is never called on injection;
    // the other setters skip null in the same way.
    if (matchId != null) {
      mArguments.putString("matchId", matchId);
    }

    return this;
  }

  public KikStatisticDistanceFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }

    return this;
  }

  public KikStatisticDistanceFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }

    return this;
  }

  public KikStatisticDistanceFragmentBuilder teamId(String teamId) {
    if (teamId != null) {
      mArguments.putString("teamId", teamId);
    }

    return this;
  }

  public Bundle buildBundle() {
    // A copy, unaffected by setters called afterwards.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikStatisticDistanceFragment fragment) {
    Bundle args = fragment.getArguments();
    // Assignment order matters on failure: sportId is already written when a missing seasonId
    // throws, and ressortType when a missing leagueId throws.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("sportId")) {
      fragment.sportId = args.getString("sportId");
    }
    if (!args.containsKey("seasonId")) {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    fragment.seasonId = args.getString("seasonId");
    if (args != null && args.containsKey("ressortType")) {
      fragment.ressortType = args.getString("ressortType");
    }
    // As with seasonId, a key holding null passes this check and the field becomes null.
    if (!args.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    fragment.leagueId = args.getString("leagueId");
    if (args != null && args.containsKey("teamId")) {
      fragment.teamId = args.getString("teamId");
    }
    if (args != null && args.containsKey("matchId")) {
      // Unlike the other keys, matchId goes through the fragment's setter rather than a field, and
      // only when the key exists.
      fragment.setMatchId(args.getString("matchId"));
    }
  }

  public KikStatisticDistanceFragment build() {
    KikStatisticDistanceFragment fragment = new KikStatisticDistanceFragment();
    // The builder's own Bundle is attached, so setter calls on this builder after build change
    // this fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

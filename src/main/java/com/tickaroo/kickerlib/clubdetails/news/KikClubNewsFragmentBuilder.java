/*
 * Packs the arguments for a club news fragment into a Bundle and later reads them back into that
 * fragment's fields. The constructor stores the required teamId. The leagueId, ressortType and
 * sportId setters chain, and each stores its value only when it is non-null. build() attaches the
 * bundle to a new fragment, and the fragment calls injectArguments to copy the values into its
 * fields.
 */
package com.tickaroo.kickerlib.clubdetails.news;

import android.os.Bundle;

public final class KikClubNewsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikClubNewsFragmentBuilder(String teamId) {
    mArguments.putString("teamId", teamId);
  }

  public static KikClubNewsFragment newKikClubNewsFragment(String teamId) {
    return new KikClubNewsFragmentBuilder(teamId).build();
  }

  public KikClubNewsFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikClubNewsFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikClubNewsFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  /**
   * Returns a new Bundle made from the builder's arguments, so setter calls made later on the
   * builder do not change the result.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikClubNewsFragment target) {
    Bundle bundle = target.getArguments();
    // A fragment created without build() has no arguments, so this fails straight away instead of
    // leaving every field unset.
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Optional keys that are absent leave the target's current field values untouched.
    if (bundle != null && bundle.containsKey("sportId")) {
      target.sportId = bundle.getString("sportId");
    }
    if (bundle != null && bundle.containsKey("ressortType")) {
      target.ressortType = bundle.getString("ressortType");
    }
    if (bundle != null && bundle.containsKey("leagueId")) {
      target.leagueId = bundle.getString("leagueId");
    }
    // The teamId check runs after the optional fields are assigned, so those fields are already
    // set when this throws. containsKey accepts a key that was stored with a null value, so teamId
    // can end up null.
    if (!bundle.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    target.teamId = bundle.getString("teamId");
  }

  public KikClubNewsFragment build() {
    KikClubNewsFragment fragment = new KikClubNewsFragment();
    // Passes the builder's own bundle, not the copy that buildBundle makes.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

package com.tickaroo.kickerlib.livecenter.live;

import android.os.Bundle;

/**
 * Collects KikLiveCenterFragment arguments in a Bundle. injectArguments copies them into the
 * fragment's fields.
 */
public final class KikLiveCenterFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Set the value for {@value com.tickaroo.kickerlib.livecenter.live.KikLiveCenterFragment#leagueId}.
   * This will overwrite any value set by previous calls to this method.
   */
  public KikLiveCenterFragmentBuilder leagueId(String value) {
    // A null value leaves the key as it was, so an earlier non-null value stays.
    if (value != null) {
      mArguments.putString("leagueId", value);
    }
    return this;
  }

  /**
   * Set the value for {@value com.tickaroo.kickerlib.livecenter.live.KikLiveCenterFragment#ressortType}.
   * This will overwrite any value set by previous calls to this method.
   */
  public KikLiveCenterFragmentBuilder ressortType(String value) {
    if (value != null) {
      mArguments.putString("ressortType", value);
    }
    return this;
  }

  /**
   * Set the value for {@value com.tickaroo.kickerlib.livecenter.live.KikLiveCenterFragment#sportId}.
   * This will overwrite any value set by previous calls to this method.
   */
  public KikLiveCenterFragmentBuilder sportId(String value) {
    if (value != null) {
      mArguments.putString("sportId", value);
    }
    return this;
  }

  /**
   * Constructs a new {@link KikLiveCenterFragment} calling {@link
   * KikLiveCenterFragment#setArguments(Bundle)} and returns it.
   *
   * @return A correctly configured instance of {@link KikLiveCenterFragment}
   */
  public KikLiveCenterFragment build() {
    KikLiveCenterFragment fragment = new KikLiveCenterFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Returns a copy of the arguments for {@link KikLiveCenterFragment}.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Copies sportId, ressortType and leagueId into the fragment. A missing key leaves that field
   * unchanged. Throws when the fragment has no arguments at all.
   */
  public static final void injectArguments(KikLiveCenterFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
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
  }
}

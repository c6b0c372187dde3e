/*
 * Collects live ticker fragment arguments in a Bundle and builds the fragment from it;
 * injectArguments does the reverse, copying them back into fields during onCreate. matchId is
 * required, while the optional setters ignore null so that the key stays absent and
 * injectArguments leaves the field untouched.
 */
package com.tickaroo.kickerlib.gamedetails.liveticker;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.model.navigation.KikRessort;

public final class KikLiveTickerFragmentBuilder {
  /**
   * build hands this bundle itself to the fragment, while buildBundle returns a copy that later
   * setter calls do not change.
   */
  private final Bundle mArguments = new Bundle();

  public KikLiveTickerFragmentBuilder(String matchId) {
    mArguments.putString("matchId", matchId);
  }

  public static KikLiveTickerFragment newKikLiveTickerFragment(String matchId) {
    return new KikLiveTickerFragmentBuilder(matchId).build();
  }

  public KikLiveTickerFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikLiveTickerFragmentBuilder ressort(KikRessort ressort) {
    if (ressort != null) {
      mArguments.putParcelable("ressort", ressort);
    }
    return this;
  }

  public KikLiveTickerFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikLiveTickerFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Optional keys are copied only when present; it throws IllegalStateException when arguments are
   * missing entirely or lack matchId.
   */
  public static final void injectArguments(KikLiveTickerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("sportId")) {
      fragment.sportId = (java.lang.String) args.getString("sportId");
    }
    if (args != null && args.containsKey("ressort")) {
      fragment.ressort = (com.tickaroo.kickerlib.core.model.navigation.KikRessort) args.getParcelable("ressort");
    }
    if (args != null && args.containsKey("ressortType")) {
      fragment.ressortType = (java.lang.String) args.getString("ressortType");
    }
    if (args != null && args.containsKey("leagueId")) {
      fragment.leagueId = (java.lang.String) args.getString("leagueId");
    }
    if (!args.containsKey("matchId")) {
      throw new IllegalStateException("required argument matchId is not set");
    }
    fragment.matchId = (java.lang.String) args.getString("matchId");
  }

  public KikLiveTickerFragment build() {
    KikLiveTickerFragment fragment = new KikLiveTickerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

/*
 * Builds the images fragment with a bundle holding the required matchId and the optional leagueId,
 * ressortType and sportId, and later copies them back into the fragment's fields. Optional values
 * are stored only when not null. injectArguments, called from the fragment's onCreate, assigns
 * each optional field only if its key is present.
 */
package com.tickaroo.kickerlib.gamedetails.images;

import android.os.Bundle;

public final class KikGameImagesFragmentBuilder {
  /**
   * build attaches this same bundle to the fragment, while buildBundle returns a copy.
   */
  private final Bundle mArguments = new Bundle();

  public KikGameImagesFragmentBuilder(String matchId) {
    mArguments.putString("matchId", matchId);
  }

  public static KikGameImagesFragment newKikGameImagesFragment(String matchId) {
    return new KikGameImagesFragmentBuilder(matchId).build();
  }

  public KikGameImagesFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikGameImagesFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikGameImagesFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikGameImagesFragment fragment) {
    Bundle args = fragment.getArguments();
    // A missing bundle throws at once. A missing matchId throws only after the optional fields
    // have already been assigned.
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
    if (!args.containsKey("matchId")) {
      throw new IllegalStateException("required argument matchId is not set");
    }
    // Stored even when the value is null, because only the key's presence is checked.
    fragment.matchId = args.getString("matchId");
  }

  public KikGameImagesFragment build() {
    KikGameImagesFragment fragment = new KikGameImagesFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

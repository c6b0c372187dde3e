/*
 * Creates the history fragment with its argument bundle and later copies those arguments back into
 * the fragment's fields. The constructor stores the required sspId. leagueId, ressortType and
 * sportId are optional and are only stored when not null, so a null value leaves the key absent.
 * build attaches the bundle to a new fragment, and the fragment calls injectArguments in init to
 * read it back.
 */
package com.tickaroo.kickerlib.gamedetails.history;

import android.os.Bundle;

public final class KikGameDetailsHistoryFragmentBuilder {
  /**
   * build hands this same bundle to the fragment, so setter calls made after build still change
   * its arguments. buildBundle returns a copy instead.
   */
  private final Bundle mArguments = new Bundle();

  public KikGameDetailsHistoryFragmentBuilder(String sspId) {
    mArguments.putString("sspId", sspId);
  }

  public static KikGameDetailsHistoryFragment newKikGameDetailsHistoryFragment(String sspId) {
    return new KikGameDetailsHistoryFragmentBuilder(sspId).build();
  }

  public KikGameDetailsHistoryFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikGameDetailsHistoryFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikGameDetailsHistoryFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikGameDetailsHistoryFragment fragment) {
    Bundle args = fragment.getArguments();
    // A missing bundle or a missing sspId key is a setup error and throws IllegalStateException.
    // Absent optional keys leave their fields untouched.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("sspId")) {
      throw new IllegalStateException("required argument sspId is not set");
    }
    // sspId is stored even when its value is null, because only the key's presence is checked.
    fragment.sspId = args.getString("sspId");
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

  public KikGameDetailsHistoryFragment build() {
    KikGameDetailsHistoryFragment fragment = new KikGameDetailsHistoryFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

/*
 * Builds league-list page fragments with their arguments stored in a Bundle, and copies those
 * arguments back into the fragment's fields. Setters chain; null strings and lists are skipped so
 * their keys stay absent, while result is always stored. build gives the fragment the builder's
 * own bundle, and buildBundle returns a copy. injectArguments copies each key that is present into
 * the matching public field.
 */
package com.tickaroo.kickerlib.league.list.page;

import android.os.Bundle;

import com.tickaroo.kickerlib.model.league.KikLeague;

import java.util.ArrayList;

public final class KikLeagueListPageFragmentBuilder {
  /**
   * build passes this same instance to the fragment, so setter calls made after build also change
   * that fragment's arguments.
   */
  private final Bundle mArguments = new Bundle();

  public KikLeagueListPageFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikLeagueListPageFragmentBuilder leagueItems(ArrayList<KikLeague> leagueItems) {
    if (leagueItems != null) {
      mArguments.putParcelableArrayList("leagueItems", leagueItems);
    }
    return this;
  }

  public KikLeagueListPageFragmentBuilder ressortId(String ressortId) {
    if (ressortId != null) {
      mArguments.putString("ressortId", ressortId);
    }
    return this;
  }

  /**
   * Always stored, even when false, so a built fragment always gets its result field set.
   */
  public KikLeagueListPageFragmentBuilder result(boolean result) {
    mArguments.putBoolean("result", result);
    return this;
  }

  public KikLeagueListPageFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public KikLeagueListPageFragmentBuilder title(String title) {
    if (title != null) {
      mArguments.putString("title", title);
    }
    return this;
  }

  public Bundle buildBundle() {
    // A copy, so later setter calls do not change the returned bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikLeagueListPageFragment fragment) {
    Bundle args = fragment.getArguments();
    // Null arguments throw; a non-null bundle with no keys passes and changes no field.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (args != null && args.containsKey("result")) {
      fragment.result = args.getBoolean("result");
    }

    if (args != null && args.containsKey("ressortId")) {
      fragment.ressortId = args.getString("ressortId");
    }

    if (args != null && args.containsKey("sportId")) {
      fragment.sportId = args.getString("sportId");
    }

    if (args != null && args.containsKey("leagueId")) {
      fragment.leagueId = args.getString("leagueId");
    }

    // An absent key leaves the field unchanged, null on a new fragment, which makes loadData fall
    // back to the presenter.
    if (args != null && args.containsKey("leagueItems")) {
      fragment.leagueItems = args.getParcelableArrayList("leagueItems");
    }

    if (args != null && args.containsKey("title")) {
      fragment.title = args.getString("title");
    }
  }

  public KikLeagueListPageFragment build() {
    KikLeagueListPageFragment fragment = new KikLeagueListPageFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

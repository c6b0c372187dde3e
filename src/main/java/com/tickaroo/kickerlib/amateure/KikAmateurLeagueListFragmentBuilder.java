package com.tickaroo.kickerlib.amateure;

import android.os.Bundle;

/**
 * Builds the argument bundle for KikAmateurLeagueListFragment. amateurType and title are required;
 * all other arguments are optional.
 */
public final class KikAmateurLeagueListFragmentBuilder {
  private final Bundle mArguments;
  /**
   * @param amateurType The Amateur Type
   * @param title The Title
   */

  public KikAmateurLeagueListFragmentBuilder(String amateurType, String title) {
    // These keys must match the ones read in injectArguments.
    mArguments = new Bundle();
    mArguments.putString("amateurType", amateurType);
    mArguments.putString("title", title);
  }

  public static KikAmateurLeagueListFragment newKikAmateurLeagueListFragment(
      String amateurType, String title) {
    return new KikAmateurLeagueListFragmentBuilder(amateurType, title).build();
  }

  /**
   * @param amateurAssociationId can be null
   */
  public KikAmateurLeagueListFragmentBuilder amateurAssociationId(
      String amateurAssociationId) {
    // Null values are skipped, so the key stays absent and the fragment field keeps its default.
    if (amateurAssociationId != null) {
      mArguments.putString("amateurAssociationId", amateurAssociationId);
    }
    return this;
  }

  /**
   * @param amateurStateId can be null
   */
  public KikAmateurLeagueListFragmentBuilder amateurStateId(String amateurStateId) {
    if (amateurStateId != null) {
      mArguments.putString("amateurStateId", amateurStateId);
    }
    return this;
  }

  /**
   * @param leagueId can be null
   */
  public KikAmateurLeagueListFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  /**
   * @param result whether a result is expected
   */
  public KikAmateurLeagueListFragmentBuilder result(boolean result) {
    // Always stored, even when false, so injectArguments always finds the key.
    mArguments.putBoolean("result", result);
    return this;
  }

  /**
   * @param sportId can be null
   */
  public KikAmateurLeagueListFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  /**
   * Create a Bundle from this builder.
   * <p>
   * This can be used to call {@link androidx.fragment.app.Fragment#setArguments(Bundle)} to re-provide Arguments on fragment re-instantiation
   *
   * @return a bundle with the given arguments
   */
  public Bundle buildBundle() {
    // Returns a copy, so later builder calls do not change the returned bundle.
    return new Bundle(mArguments);
  }

  /**
   * This method is called on the {@link com.tickaroo.kickerlib.amateure.KikAmateurLeagueListFragment} instance returned by the
   * KikAmateurLeagueListFragmentBuilder to inject the
   * Bundle arguments as member variables.
   *
   * @throws IllegalStateException if the arguments don't contain all required
   * values
   */
  public static final void injectArguments(KikAmateurLeagueListFragment target) {
    // Called from the fragment's onCreate. It throws IllegalStateException when arguments are
    // missing or lack amateurType or title. Absent optional keys leave their fields untouched.
    final Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("result")) {
      target.result = args.getBoolean("result");
    }
    if (args != null && args.containsKey("sportId")) {
      target.sportId = args.getString("sportId");
    }
    if (!args.containsKey("amateurType")) {
      throw new IllegalStateException("required argument amateurType is not set");
    }
    target.amateurType = args.getString("amateurType");
    if (args != null && args.containsKey("leagueId")) {
      target.leagueId = args.getString("leagueId");
    }
    if (args != null && args.containsKey("amateurStateId")) {
      target.amateurStateId = args.getString("amateurStateId");
    }
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    target.title = args.getString("title");
    if (args != null && args.containsKey("amateurAssociationId")) {
      target.amateurAssociationId = args.getString("amateurAssociationId");
    }
  }

  /**
   * Creates a new {@link com.tickaroo.kickerlib.amateure.KikAmateurLeagueListFragment} instance and sets the built
   * arguments
   *
   * @return the new {@link com.tickaroo.kickerlib.amateure.KikAmateurLeagueListFragment} instance
   */
  public KikAmateurLeagueListFragment build() {
    KikAmateurLeagueListFragment fragment = new KikAmateurLeagueListFragment();
    // The arguments are set before the fragment is added, so injectArguments can read them in
    // onCreate.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

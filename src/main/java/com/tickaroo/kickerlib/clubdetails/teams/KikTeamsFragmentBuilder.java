package com.tickaroo.kickerlib.clubdetails.teams;

import android.os.Bundle;

/**
 * The builder class for {@link KikTeamsFragment}. You will not have
 * to call {@link #injectArguments(KikTeamsFragment)} as this happens in the
 * fragments onCreate.
 * 
 */
public final class KikTeamsFragmentBuilder {
  /**
   * build() hands this same Bundle to the fragment. Only buildBundle() returns a copy.
   */
  private final Bundle mArguments = new Bundle();

  /**
   * Instantiates a new KikTeamsFragmentBuilder with the given required arguments
   */
  public KikTeamsFragmentBuilder(String seasonId, String teamId) {
    mArguments.putString("seasonId", seasonId);
    mArguments.putString("teamId", teamId);
  }

  public static KikTeamsFragment newKikTeamsFragment(String seasonId, String teamId) {
    return new KikTeamsFragmentBuilder(seasonId, teamId).build();
  }

  public Bundle buildBundle() {
    // Returns a copy so that changes by the caller do not reach this builder's arguments.
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments of this builder into the fields of the Fragment (KikTeamsFragment)
   */
  public static final void injectArguments(KikTeamsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the presence of each key is checked. A null id passed to the constructor still passes
    // and leaves the field null.
    if (!args.containsKey("seasonId")) {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    fragment.seasonId = (String) (args.getString("seasonId"));
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    fragment.teamId = (String) (args.getString("teamId"));
  }

  public KikTeamsFragment build() {
    KikTeamsFragment fragment = new KikTeamsFragment();
    // Every call hands over the same Bundle, so fragments built by one builder share their
    // arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

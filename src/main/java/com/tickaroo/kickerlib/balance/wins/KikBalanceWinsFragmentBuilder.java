/*
 * Creates KikBalanceWinsFragment instances with their four arguments stored in a Bundle and later
 * copies those arguments back into the fragment's fields. Callers use the constructor with build
 * or buildBundle, or the static newKikBalanceWinsFragment; the fragment calls injectArguments from
 * its init. The keys written in the constructor must match the keys read in injectArguments.
 */
package com.tickaroo.kickerlib.balance.wins;

import android.os.Bundle;

public final class KikBalanceWinsFragmentBuilder {
   
  private final Bundle mArguments = new Bundle();
   
  public KikBalanceWinsFragmentBuilder(boolean home, String leagueId, String teamId,
      boolean win) {
    mArguments.putBoolean("home", home);
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("teamId", teamId);
    mArguments.putBoolean("win", win);
  }

  public static KikBalanceWinsFragment newKikBalanceWinsFragment(boolean home, String leagueId,
      String teamId, boolean win) {
    return new KikBalanceWinsFragmentBuilder(home, leagueId, teamId, win).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to the returned Bundle don't reach this builder.
    return new Bundle(mArguments);
  }
  
  public static final void injectArguments(KikBalanceWinsFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails at once when the fragment was created without any arguments Bundle.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the"
          + " corresponding FragmentArgs Builder? ");
    }

    // Only the key's presence is checked, not its value, so a leagueId or teamId stored as null
    // passes this check and the field is set to null.
    if (!args.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
     fragment.leagueId = args.getString("leagueId");

    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
     fragment.teamId = args.getString("teamId");

    if (!args.containsKey("win")) {
      throw new IllegalStateException("required argument win is not set");
    }
     fragment.win = args.getBoolean("win");

    if (!args.containsKey("home")) {
      throw new IllegalStateException("required argument home is not set");
    }
     fragment.home = args.getBoolean("home");
  }
  
  public KikBalanceWinsFragment build() {
    KikBalanceWinsFragment fragment = new KikBalanceWinsFragment();
    // The builder's own Bundle is attached to the fragment, not a copy as in buildBundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

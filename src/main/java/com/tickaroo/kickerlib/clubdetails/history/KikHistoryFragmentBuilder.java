/*
 * Builds a KikHistoryFragment with its team id stored in an argument Bundle, and reads that id
 * back into the fragment's teamId field.
 */
package com.tickaroo.kickerlib.clubdetails.history;

import android.os.Bundle;

public final class KikHistoryFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikHistoryFragmentBuilder(String teamId) {
    // This key must match the one checked and read in injectArguments.
    mArguments.putString("teamId", teamId);
  }

  public static KikHistoryFragment newKikHistoryFragment(String teamId) {
    return new KikHistoryFragmentBuilder(teamId).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikHistoryFragment fragment) {
    Bundle args = fragment.getArguments();
    // Both checks fail fast with IllegalStateException, so a fragment set up without this builder
    // cannot run without a team id.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    fragment.teamId = args.getString("teamId");
  }

  public KikHistoryFragment build() {
    KikHistoryFragment fragment = new KikHistoryFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

/*
 * Puts the required groupId into a Bundle for MatchesListFragment and later reads it back into the
 * fragment; both sides use the key "groupId".
 */
package com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class MatchesListFragmentBuilder {
  private final Bundle mArguments;

  public MatchesListFragmentBuilder(String groupId) {
    mArguments = new Bundle();
    mArguments.putString("groupId", groupId);
  }

  public static MatchesListFragment newMatchesListFragment(String groupId) {
    return new MatchesListFragmentBuilder(groupId)
        .build();
  }

  public Bundle buildBundle() {
    // Returns a copy, while build hands the builder's own bundle to the fragment.
    return new Bundle(this.mArguments);
  }

  /**
   * Fails with IllegalStateException when there are no arguments or the groupId key is absent; a
   * null value stored under the key still passes.
   */
  public static final void injectArguments(MatchesListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("groupId")) {
      throw new IllegalStateException("required argument groupId is not set");
    }
    fragment.groupId = args.getString("groupId");
  }

  public MatchesListFragment build() {
    MatchesListFragment fragment = new MatchesListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

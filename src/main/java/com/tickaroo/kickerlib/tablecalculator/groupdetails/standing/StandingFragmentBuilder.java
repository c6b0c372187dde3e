/*
 * Creates StandingFragment instances with their groupId argument and reads that argument back in.
 * build attaches the builder's Bundle to a new fragment. injectArguments copies groupId into the
 * fragment's package-private field and throws IllegalStateException when the arguments or the key
 * are absent. buildBundle returns a copy of the stored arguments.
 */
package com.tickaroo.kickerlib.tablecalculator.groupdetails.standing;

import android.os.Bundle;

public final class StandingFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public StandingFragmentBuilder(String groupId) {
    mArguments.putString("groupId", groupId);
  }

  public static StandingFragment newStandingFragment(String groupId) {
    return new StandingFragmentBuilder(groupId).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(StandingFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // containsKey also passes for a key stored with a null value, so groupId can still end up
    // null.
    if (!args.containsKey("groupId")) {
      throw new IllegalStateException("required argument groupId is not set");
    }
    fragment.groupId = args.getString("groupId");
  }

  public StandingFragment build() {
    StandingFragment fragment = new StandingFragment();
    // The builder's own Bundle is attached rather than a copy, so fragments built from the same
    // builder share one Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

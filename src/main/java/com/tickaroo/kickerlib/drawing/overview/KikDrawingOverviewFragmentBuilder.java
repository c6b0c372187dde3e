/*
 * Creates KikDrawingOverviewFragment instances whose arguments Bundle holds the required "auaId"
 * string, and reads that string back into the fragment's field. Both sides use the same key, and
 * injectArguments rejects fragments that were built without it.
 */
package com.tickaroo.kickerlib.drawing.overview;

import android.os.Bundle;

/**
 * A Class to create Fragment with parameters for KikDrawingOverviewFragment
 */
public final class KikDrawingOverviewFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  /*
   * required arguments.
   */
  public KikDrawingOverviewFragmentBuilder(String auaId) {
    mArguments.putString("auaId", auaId);
  }

  public static KikDrawingOverviewFragment newKikDrawingOverviewFragment(String auaId) {
    return new KikDrawingOverviewFragmentBuilder(auaId).build();
  }

  public Bundle buildBundle() {
    // Returns a shallow copy, so later changes to the builder do not reach a Bundle that was
    // already handed out.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikDrawingOverviewFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the key's presence is checked, so a key stored with a null value gives a null auaId.
    if (!args.containsKey("auaId")) {
      throw new IllegalStateException("required argument auaId is not set");
    }
    fragment.auaId = args.getString("auaId");

  }

  public KikDrawingOverviewFragment build() {
    KikDrawingOverviewFragment fragment = new KikDrawingOverviewFragment();
    // The builder's own Bundle is passed rather than a copy, so fragments built twice from one
    // builder share it.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

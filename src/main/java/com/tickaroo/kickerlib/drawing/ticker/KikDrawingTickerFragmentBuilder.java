package com.tickaroo.kickerlib.drawing.ticker;

import android.os.Bundle;

public final class KikDrawingTickerFragmentBuilder {
  /**
   * The key "auaId" must match the one read in injectArguments.
   */
  private final Bundle mArguments = new Bundle();

  public KikDrawingTickerFragmentBuilder(String auaId) {
    mArguments.putString("auaId", auaId);
  }

  /**
   * Injects the arguments set with this builder into the {@link KikDrawingTickerFragment} instance passed
   * in.
   */
  public static final void injectArguments(KikDrawingTickerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("auaId")) {
      throw new IllegalStateException("required argument auaId is not set");
    }
    // The fragment's auaId field is set directly, so injectArguments is called from onCreate.
    fragment.auaId = (String) args.getString("auaId");
  }

  public Bundle buildBundle() {
    // Returns a copy. build() instead passes this builder's own bundle to the fragment.
    return new Bundle(mArguments);
  }

  /**
   * Creates a new instance of the {@link KikDrawingTickerFragment} with the given argument.
   */
  public static KikDrawingTickerFragment newKikDrawingTickerFragment(String auaId) {
    return new KikDrawingTickerFragmentBuilder(auaId).build();
  }

  public KikDrawingTickerFragment build() {
    KikDrawingTickerFragment fragment = new KikDrawingTickerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

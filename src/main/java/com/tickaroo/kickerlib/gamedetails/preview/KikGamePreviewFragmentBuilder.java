/*
 * Creates KikGamePreviewFragment instances with an arguments bundle, and copies those arguments
 * back into the fragment's fields when it is created. sppId is required; leagueId, ressortType and
 * sportId are optional.
 */
package com.tickaroo.kickerlib.gamedetails.preview;

import android.os.Bundle;

public final class KikGamePreviewFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikGamePreviewFragmentBuilder(String sppId) {
    mArguments.putString("sppId", sppId);
  }

  public static KikGamePreviewFragment newKikGamePreviewFragment(String sppId) {
    return new KikGamePreviewFragmentBuilder(sppId)
        .build();
  }

  /**
   * A null value is skipped rather than stored, so injectArguments leaves the field's existing
   * value.
   */
  public KikGamePreviewFragmentBuilder leagueId(String leagueId) {
    if(leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikGamePreviewFragmentBuilder ressortType(String ressortType) {
    if(ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikGamePreviewFragmentBuilder sportId(String sportId) {
    if(sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments. Each optional id is copied
   * only when its key is present.
   */
  public static final void injectArguments(KikGamePreviewFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("sportId")) {
      fragment.sportId = args.getString("sportId");
    }

    if (args != null && args.containsKey("ressortType")) {
      fragment.ressortType = args.getString("ressortType");
    }

    if (args != null && args.containsKey("leagueId")) {
      fragment.leagueId = args.getString("leagueId");
    }

    // A present key passes even with a null value, as from newKikGamePreviewFragment(null), which
    // leaves sppId null. If this throws, the optional fields have already been assigned.
    if (!args.containsKey("sppId")) {
      throw new IllegalStateException("required argument sppId is not set");
     }
    fragment.sppId = args.getString("sppId");
  }

  public KikGamePreviewFragment build() {
    KikGamePreviewFragment fragment = new KikGamePreviewFragment();
    // The builder's own bundle is attached here, whereas buildBundle returns a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

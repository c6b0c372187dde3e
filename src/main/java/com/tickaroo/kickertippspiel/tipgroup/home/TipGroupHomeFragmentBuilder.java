/*
 * Builds the argument bundle for TipGroupHomeFragment and copies it back into the fragment's
 * fields. Each setter stores one key, and null strings are not stored, so the matching field keeps
 * its default. build() attaches the bundle to a new fragment. buildBundle() hands out a copy
 * instead. injectArguments, called from onCreate, needs a bundle and sets only fields whose key is
 * present.
 */
package com.tickaroo.kickertippspiel.tipgroup.home;

import android.os.Bundle;

public final class TipGroupHomeFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TipGroupHomeFragmentBuilder isPublicTipGroup(boolean isPublicTipGroup) {
    mArguments.putBoolean("isPublicTipGroup", isPublicTipGroup);
    return this;
  }

  public TipGroupHomeFragmentBuilder tipGroupdId(String tipGroupdId) {
    // A null id is left out, so injectArguments leaves the field null.
    if (tipGroupdId != null) {
      mArguments.putString("tipGroupdId", tipGroupdId);
    }
    return this;
  }

  public TipGroupHomeFragmentBuilder isPreview(boolean isPreview) {
    mArguments.putBoolean("isPreview", isPreview);
    return this;
  }

  public TipGroupHomeFragmentBuilder emModeEnabled(boolean emModeEnabled) {
    mArguments.putBoolean("emModeEnabled", emModeEnabled);
    return this;
  }

  public TipGroupHomeFragmentBuilder tipGroupTitle(String tipGroupTitle) {
    if (tipGroupTitle != null) {
      mArguments.putString("tipGroupTitle", tipGroupTitle);
    }
    return this;
  }

  public TipGroupHomeFragment build() {
    TipGroupHomeFragment fragment = new TipGroupHomeFragment();
    // The builder's own bundle is attached, so calling a setter after build() still changes that
    // fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    // A new Bundle, so later setter calls do not change what was returned.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(TipGroupHomeFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // A fragment created without the builder fails here, in onCreate.
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // A missing key keeps the field's current value, e.g. isPreview stays false.
    if (args != null && args.containsKey("isPublicTipGroup")) {
      fragment.isPublicTipGroup = args.getBoolean("isPublicTipGroup");
    }
    if (args != null && args.containsKey("tipGroupdId")) {
      fragment.tipGroupdId = args.getString("tipGroupdId");
    }
    if (args != null && args.containsKey("isPreview")) {
      fragment.isPreview = args.getBoolean("isPreview");
    }
    if (args != null && args.containsKey("emModeEnabled")) {
      fragment.emModeEnabled = args.getBoolean("emModeEnabled");
    }
    if (args != null && args.containsKey("tipGroupTitle")) {
      fragment.tipGroupTitle = args.getString("tipGroupTitle");
    }
  }
}

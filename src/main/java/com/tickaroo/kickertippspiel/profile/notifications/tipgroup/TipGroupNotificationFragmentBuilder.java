/*
 * Builds a TipGroupNotificationFragment and checks that a fragment has arguments. The builder
 * defines no arguments, so build attaches an empty bundle.
 */
package com.tickaroo.kickertippspiel.profile.notifications.tipgroup;

import android.os.Bundle;

public final class TipGroupNotificationFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public Bundle buildBundle() {
    // Returns a copy, so callers can't change the builder's own bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(TipGroupNotificationFragment fragment) {
    Bundle args = fragment.getArguments();
    // Throws when no arguments were attached, e.g. for a fragment made with its plain constructor
    // instead of build().
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
  }

  public TipGroupNotificationFragment build() {
    TipGroupNotificationFragment fragment = new TipGroupNotificationFragment();
    // The builder's own bundle is attached, not a copy, so fragments built by one builder share
    // it.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

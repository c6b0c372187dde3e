/*
 * Collects the optional identifiers and slideshow for a KikImageLoadingFragment in a Bundle and
 * copies them back into the fragment's fields in onCreate. Every setter skips null and returns the
 * builder for chaining, so an unset key stays absent and its field stays null. The set of keys
 * present decides which source KikImageLoadingFragment.load uses, with slideshowId taking
 * precedence.
 */
package com.tickaroo.kickerlib.images.loading;

import android.os.Bundle;

import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;

public final class KikImageLoadingFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Every argument is optional. Even an empty builder yields a non-null bundle, so injectArguments
   * won't throw, and the fragment then shows its error view.
   */
  public KikImageLoadingFragmentBuilder() {
    mArguments = new Bundle();
  }

  /**
   * load uses this only when neither slideshowId nor the full league, season and gameday triple is
   * set.
   */
  public KikImageLoadingFragmentBuilder documentId(String documentId) {
    if (documentId == null) return this;
    mArguments.putString("documentId", documentId);
    return this;
  }

  /**
   * Takes effect only together with leagueId and saisonId.
   */
  public KikImageLoadingFragmentBuilder gamedayId(String gamedayId) {
    if (gamedayId == null) return this;
    mArguments.putString("gamedayId", gamedayId);
    return this;
  }

  public KikImageLoadingFragmentBuilder leagueId(String leagueId) {
    if (leagueId == null) return this;
    mArguments.putString("leagueId", leagueId);
    return this;
  }

  /**
   * Lowest-priority source, used only when no other identifier set applies.
   */
  public KikImageLoadingFragmentBuilder matchId(String matchId) {
    if (matchId == null) return this;
    mArguments.putString("matchId", matchId);
    return this;
  }

  public KikImageLoadingFragmentBuilder saisonId(String saisonId) {
    if (saisonId == null) return this;
    mArguments.putString("saisonId", saisonId);
    return this;
  }

  public KikImageLoadingFragmentBuilder slideshow(KikSlideshow slideshow) {
    if (slideshow == null) return this;
    mArguments.putParcelable("slideshow", slideshow);
    return this;
  }

  public KikImageLoadingFragmentBuilder slideshowId(String slideshowId) {
    if (slideshowId == null) return this;
    mArguments.putString("slideshowId", slideshowId);
    return this;
  }

  /**
   * Returns a copy, so later setter calls don't alter it.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException only when the fragment has no arguments bundle; each key is
   * copied only if present.
   */
  public static final void injectArguments(KikImageLoadingFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("leagueId")) {
      target.leagueId = args.getString("leagueId");
    }
    if (args != null && args.containsKey("slideshowId")) {
      target.slideshowId = args.getString("slideshowId");
    }
    if (args != null && args.containsKey("documentId")) {
      target.documentId = args.getString("documentId");
    }
    if (args != null && args.containsKey("slideshow")) {
      target.slideshow = (KikSlideshow) args.getParcelable("slideshow");
    }
    if (args != null && args.containsKey("saisonId")) {
      target.saisonId = args.getString("saisonId");
    }
    if (args != null && args.containsKey("matchId")) {
      target.matchId = args.getString("matchId");
    }
    if (args != null && args.containsKey("gamedayId")) {
      target.gamedayId = args.getString("gamedayId");
    }
  }

  public KikImageLoadingFragment build() {
    KikImageLoadingFragment fragment = new KikImageLoadingFragment();
    // Attaches the builder's own bundle, unlike the copy buildBundle returns.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

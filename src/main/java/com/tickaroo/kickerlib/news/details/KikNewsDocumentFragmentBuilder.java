/*
 * Packs the arguments for a news document fragment into a Bundle under fixed string keys, then
 * copies them back onto that fragment's fields. The constructor stores the three required values,
 * and the chained setters add optional ones. build attaches the bundle to a new fragment, and
 * injectArguments must later run on that fragment to fill its fields. Every key written here must
 * match the key injectArguments reads, or the value is lost or a required-argument exception is
 * thrown.
 */
package com.tickaroo.kickerlib.news.details;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.model.navigation.KikRessort;

public final class KikNewsDocumentFragmentBuilder {
  /**
   * Every setter writes into this one bundle. build hands this same instance to the fragment,
   * while buildBundle returns a copy.
   */
  private final Bundle mArguments;



  /**
   * These three keys are the required ones: injectArguments throws if any of them is absent.
   */
  public KikNewsDocumentFragmentBuilder(int bannerGroupId, String dokId, int type) {
    mArguments = new Bundle();
    mArguments.putInt("bannerGroupId", bannerGroupId);
    mArguments.putString("dokId", dokId);
    mArguments.putInt("type", type);
  }

  /**
   * Shortcut for when no optional argument is needed.
   */
  public static KikNewsDocumentFragment newKikNewsDocumentFragment(int bannerGroupId, String dokId,
      int type) {
    return new KikNewsDocumentFragmentBuilder(bannerGroupId, dokId, type).build();
  }

  /**
   * A null tag leaves the key absent, so injectArguments keeps the fragment's own field value
   * instead of writing null.
   */
  public KikNewsDocumentFragmentBuilder extraIvwTag(String extraIvwTag) {
    if (extraIvwTag != null) {
      mArguments.putString("extraIvwTag", extraIvwTag);
    }
    return this;
  }

  public KikNewsDocumentFragmentBuilder ressort(KikRessort ressort) {
    if (ressort != null) {
      mArguments.putParcelable("ressort", ressort);
    }
    return this;
  }

  /**
   * A primitive is always stored once the setter is called, so injectArguments then overwrites the
   * fragment's default.
   */
  public KikNewsDocumentFragmentBuilder track(boolean track) {
    mArguments.putBoolean("track", track);
    return this;
  }

  public KikNewsDocumentFragmentBuilder urlLink(String urlLink) {
    if (urlLink != null) {
      mArguments.putString("urlLink", urlLink);
    }
    return this;
  }

  public KikNewsDocumentFragmentBuilder useUrlLinkIfAvailable(boolean useUrlLinkIfAvailable) {
    mArguments.putBoolean("useUrlLinkIfAvailable", useUrlLinkIfAvailable);
    return this;
  }

  /**
   * new Bundle(Bundle) gives a separate Bundle holding the same entries, so later setter calls do
   * not change it.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Precondition: the fragment has arguments, for example from build. Optional keys are assigned
   * only when present. A missing required key throws IllegalStateException naming it, and fields
   * assigned before that point keep their new values.
   */
  public static final void injectArguments(KikNewsDocumentFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the "
          + "corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("useUrlLinkIfAvailable")) {
      fragment.useUrlLinkIfAvailable = (boolean) args.getBoolean("useUrlLinkIfAvailable");
    }
    if (args != null && args.containsKey("extraIvwTag")) {
      fragment.extraIvwTag = (String) args.getString("extraIvwTag");
    }
    if (args != null && args.containsKey("ressort")) {
      fragment.ressort = (KikRessort) args.getParcelable("ressort");
    }
    if (args != null && args.containsKey("bannerGroupId")) {
      fragment.bannerGroupId = (int) args.getInt("bannerGroupId");
    } else {
      throw new IllegalStateException("required argument bannerGroupId is not set");
    }
    if (args != null && args.containsKey("type")) {
      fragment.type = (int) args.getInt("type");
    } else {
      throw new IllegalStateException("required argument type is not set");
    }
    if (args != null && args.containsKey("track")) {
      fragment.track = (boolean) args.getBoolean("track");
    }
    if (args != null && args.containsKey("dokId")) {
      fragment.dokId = (String) args.getString("dokId");
    } else {
      throw new IllegalStateException("required argument dokId is not set");
    }
    if (args != null && args.containsKey("urlLink")) {
      fragment.urlLink = (String) args.getString("urlLink");
    }
  }

  public KikNewsDocumentFragment build() {
    KikNewsDocumentFragment fragment = new KikNewsDocumentFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

/*
 * Packs the arguments of a TipNewsDocumentFragment into a Bundle and reads them back into the
 * fragment's fields. A caller creates the builder with the three required values, chains any
 * optional setters and calls build to get a fragment carrying the Bundle. The fragment later
 * passes itself to injectArguments. That method throws if the Bundle or a required key is absent,
 * and copies each optional key only when it is present.
 */
package com.tickaroo.kickertippspiel.news;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.model.navigation.KikRessort;

public final class TipNewsDocumentFragmentBuilder {
  /**
   * Collects every argument. build hands this same Bundle to the fragment, while buildBundle
   * returns a copy of it.
   */
  private final Bundle mArguments;

  /**
   * Always writes the three required keys, so a fragment made by build passes the required checks
   * in injectArguments. A null dokId is still stored as a present key and is not rejected there.
   */
  public TipNewsDocumentFragmentBuilder(int bannerGroupId, String dokId, int type) {
    mArguments = new Bundle();
    mArguments.putInt("bannerGroupId", bannerGroupId);
    mArguments.putString("dokId", dokId);
    mArguments.putInt("type", type);
  }

  public static TipNewsDocumentFragment newTipNewsDocumentFragment(int bannerGroupId, String dokId,
      int type) {
    return new TipNewsDocumentFragmentBuilder(bannerGroupId, dokId, type).build();
  }

  /**
   * A null value leaves the key out, so the fragment field keeps its default. ressort and urlLink
   * behave the same way.
   */
  public TipNewsDocumentFragmentBuilder extraIvwTag(String extraIvwTag) {
    if (extraIvwTag != null) {
      mArguments.putString("extraIvwTag", extraIvwTag);
    }
    return this;
  }

  public TipNewsDocumentFragmentBuilder ressort(KikRessort ressort) {
    if (ressort != null) {
      mArguments.putParcelable("ressort", ressort);
    }
    return this;
  }

  public TipNewsDocumentFragmentBuilder track(boolean track) {
    mArguments.putBoolean("track", track);
    return this;
  }

  public TipNewsDocumentFragmentBuilder urlLink(String urlLink) {
    if (urlLink != null) {
      mArguments.putString("urlLink", urlLink);
    }
    return this;
  }

  public TipNewsDocumentFragmentBuilder useUrlLinkIfAvailable(boolean useUrlLinkIfAvailable) {
    mArguments.putBoolean("useUrlLinkIfAvailable", useUrlLinkIfAvailable);
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Missing required keys throw IllegalStateException. Optional keys are read only when present,
   * so a field whose setter was never called keeps the default the fragment declares.
   */
  public static final void injectArguments(TipNewsDocumentFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("useUrlLinkIfAvailable")) {
      fragment.useUrlLinkIfAvailable = args.getBoolean("useUrlLinkIfAvailable");
    }
    if (args != null && args.containsKey("extraIvwTag")) {
      fragment.extraIvwTag = args.getString("extraIvwTag");
    }
    if (args != null && args.containsKey("ressort")) {
      fragment.ressort = (com.tickaroo.kickerlib.core.model.navigation.KikRessort) args.getParcelable("ressort");
    }
    if (!args.containsKey("bannerGroupId")) {
      throw new IllegalStateException("required argument bannerGroupId is not set");
    }
    fragment.bannerGroupId = args.getInt("bannerGroupId");
    if (!args.containsKey("type")) {
      throw new IllegalStateException("required argument type is not set");
    }
    fragment.type = args.getInt("type");
    if (args != null && args.containsKey("track")) {
      fragment.track = args.getBoolean("track");
    }
    if (!args.containsKey("dokId")) {
      throw new IllegalStateException("required argument dokId is not set");
    }
    fragment.dokId = args.getString("dokId");
    if (args != null && args.containsKey("urlLink")) {
      fragment.urlLink = args.getString("urlLink");
    }
  }

  public TipNewsDocumentFragment build() {
    TipNewsDocumentFragment fragment = new TipNewsDocumentFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}

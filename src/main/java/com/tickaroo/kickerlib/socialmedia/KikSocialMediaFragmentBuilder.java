/*
 * Builds a KikSocialMediaFragment whose arguments sit in a Bundle, and copies them back into the
 * fragment's fields. The constructor takes the required objId, while limit, minPostDate and
 * objType are stored only when they are non-null, so unset ones keep the fragment's defaults.
 */
package com.tickaroo.kickerlib.socialmedia;

import android.os.Bundle;

public final class KikSocialMediaFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikSocialMediaFragmentBuilder(String objId) {
    mArguments.putString("objId", objId);
  }

  public static KikSocialMediaFragment newKikSocialMediaFragment(String objId) {
    return new KikSocialMediaFragmentBuilder(objId).build();
  }

  public KikSocialMediaFragmentBuilder limit(String limit) {
    if (limit != null) {
      mArguments.putString("limit", limit);
    }
    return this;
  }

  public KikSocialMediaFragmentBuilder minPostDate(String minPostDate) {
    if (minPostDate != null) {
      mArguments.putString("minPostDate", minPostDate);
    }
    return this;
  }

  public KikSocialMediaFragmentBuilder objType(String objType) {
    if (objType != null) {
      mArguments.putString("objType", objType);
    }
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, so later setter calls do not change a bundle that was already handed out.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikSocialMediaFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast both when no arguments were set and when objId was never stored.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("objId")) {
      throw new IllegalStateException("required argument objId is not set");
    }
    fragment.objId = args.getString("objId");
    if(args != null && args.containsKey("limit")) {
      fragment.limit = args.getString("limit");
    }
    if(args != null && args.containsKey("minPostDate")) {
      fragment.minPostDate = args.getString("minPostDate");
    }
    if(args != null && args.containsKey("objType")) {
      fragment.objType = args.getString("objType");
    }
  }

  public KikSocialMediaFragment build() {
    KikSocialMediaFragment fragment = new KikSocialMediaFragment();
    // This attaches the builder's own bundle rather than a copy, so later setter calls on this
    // builder still change the fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

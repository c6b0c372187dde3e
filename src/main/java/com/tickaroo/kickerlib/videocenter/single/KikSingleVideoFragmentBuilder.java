/*
 * Packs the video id into an arguments Bundle, creates KikSingleVideoFragment instances carrying
 * it, and reads it back into the fragment's videoId field. The "videoId" key written by the
 * constructor is the one injectArguments checks, so both must stay in step.
 */
package com.tickaroo.kickerlib.videocenter.single;

import android.os.Bundle;

public final class KikSingleVideoFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikSingleVideoFragmentBuilder(String videoId) {
    mArguments.putString("videoId", videoId);
  }

  public static KikSingleVideoFragment newKikSingleVideoFragment(String videoId) {
    return new KikSingleVideoFragmentBuilder(videoId).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to it do not reach the builder.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikSingleVideoFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // containsKey is true even for a null id, so only an absent key fails here.
    if (!args.containsKey("videoId")) {
      throw new IllegalStateException("required argument videoId is not set");
    }
    target.videoId = args.getString("videoId");
  }

  public KikSingleVideoFragment build() {
    KikSingleVideoFragment fragment = new KikSingleVideoFragment();
    // Hands over the builder's own Bundle rather than a copy, so two builds from one builder share
    // it.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

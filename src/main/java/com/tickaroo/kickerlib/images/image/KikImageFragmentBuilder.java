/*
 * Packs the arguments of a KikImageFragment into a Bundle and copies them back into its
 * package-private fields. The constructor takes the two values injectArguments requires, while
 * ivwTag and slideshow are optional and skipped when null. build attaches the bundle to a new
 * fragment, and that fragment's onCreate calls injectArguments.
 */
package com.tickaroo.kickerlib.images.image;

import android.os.Bundle;

import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshowImage;

public final class KikImageFragmentBuilder {
  private final Bundle mArguments;

  public KikImageFragmentBuilder(KikSlideshowImage slideshowImage, int slideshowImageCount) {
    mArguments = new Bundle();
    mArguments.putParcelable("slideshowImage", slideshowImage);
    mArguments.putInt("slideshowImageCount", slideshowImageCount);
  }

  public static KikImageFragment newKikImageFragment(KikSlideshowImage slideshowImage, int slideshowImageCount) {
    return new KikImageFragmentBuilder(slideshowImage , slideshowImageCount).build();
  }

  public KikImageFragmentBuilder ivwTag(String ivwTag) {
    // A null tag leaves the key absent, so the fragment's field stays null.
    if (ivwTag == null) return this;
    mArguments.putString("ivwTag", ivwTag);
    return this;
  }

  public KikImageFragmentBuilder slideshow(KikSlideshow slideshow) {
    if (slideshow == null) return this;
    mArguments.putParcelable("slideshow", slideshow);
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, so later setter calls don't alter bundles already handed out.
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks slideshowImage or
   * slideshowImageCount; ivwTag and slideshow are read only when present.
   */
  public static final void injectArguments(KikImageFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("ivwTag")) {
      target.ivwTag = args.getString("ivwTag");
    }
    if (!args.containsKey("slideshowImage")) {
      throw new IllegalStateException("required argument slideshowImage is not set");
    }
    target.slideshowImage = (KikSlideshowImage) args.getParcelable("slideshowImage");
    if (!args.containsKey("slideshowImageCount")) {
      throw new IllegalStateException("required argument slideshowImageCount is not set");
    }
    target.slideshowImageCount = args.getInt("slideshowImageCount");
    if (args != null && args.containsKey("slideshow")) {
      target.slideshow = (KikSlideshow) args.getParcelable("slideshow");
    }
  }

  public KikImageFragment build() {
    KikImageFragment fragment = new KikImageFragment();
    // The fragment receives the builder's own bundle, not a copy like the one buildBundle returns.
    fragment.setArguments(mArguments);
    return fragment;
  }
}

package com.tickaroo.kickerlib.images.loading;

import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;

/**
 * Implemented by the activity that hosts KikImageLoadingFragment; gets the slideshow once it is
 * loaded and shown.
 */
public interface KikImageLoadingListener {

    void onSlideshowLoaded(KikSlideshow slideshow);
}

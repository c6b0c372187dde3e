package com.tickaroo.kickerlib.images.loading;

import com.tickaroo.kickerlib.core.model.slideshow.KikSlideshowWrapper;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * View of the gallery loading screen: receives the loaded slideshow before its content is shown.
 */
public interface KikImageLoadingView extends TikMvpView<KikSlideshowWrapper> {

    void setSlideshow(KikSlideshow slideshow);
}

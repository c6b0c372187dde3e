package com.tickaroo.kickerlib.images;

import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * A screen that shows one image; its data is the url of the image shown.
 */
public interface KikImageView extends TikMvpView<String> {
}

/*
 * Outer holder for a video category response, exposing its single KikVideoCategories field.
 */
package com.tickaroo.kickerlib.core.model.video;

public class KikVideoCategoryWrapper {

    KikVideoCategories videoCategories;

    public KikVideoCategories getVideoCategories() {
        return videoCategories;
    }
}

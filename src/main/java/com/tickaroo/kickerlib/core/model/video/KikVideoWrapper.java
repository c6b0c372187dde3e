/*
 * Holds one KikVideo for a single-video response, with a plain getter and setter and no
 * conversion.
 */
package com.tickaroo.kickerlib.core.model.video;

import com.tickaroo.kickerlib.model.video.KikVideo;

/**
 * Wrapper for video XML Json Response.
 */
public class KikVideoWrapper {

    private KikVideo video;

    public KikVideo getVideo() {
        return video;
    }

    public void setVideo(KikVideo video) {
        this.video = video;
    }
}

/*
 * Outer holder for a videos response, wrapping one KikVideos that may be null.
 */
package com.tickaroo.kickerlib.core.model.video;

public class KikVideosWrapper {

    private KikVideos videos;

    public KikVideos getVideos() {
        return videos;
    }

    public void setVideos(KikVideos videos){
        this.videos = videos;
    }
}

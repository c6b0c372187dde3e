/*
 * Wraps the video list held by a grouped video item; the getter returns it unchanged.
 */
package com.tickaroo.kickerlib.model.dazn;

import java.util.List;

public class KikDaznVideos {

    List<KikDaznVideo> videos;

    public List<KikDaznVideo> getVideos() {
        return videos;
    }
}

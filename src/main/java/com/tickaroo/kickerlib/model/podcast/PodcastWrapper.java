/*
 * Exposes a podcast list nested one level down in a Podcasts holder, creating the holder on the
 * first set and returning null while no holder exists.
 */
package com.tickaroo.kickerlib.model.podcast;

import java.util.List;

public class PodcastWrapper {
    Podcasts podcasts;

    public List<Podcast> getPodcasts() {
        return podcasts == null ? null : podcasts.podcasts;
    }

    public void setPodcasts(List<Podcast> podcasts) {
        if (this.podcasts == null) {
            this.podcasts = new Podcasts();
        }
        this.podcasts.podcasts = podcasts;
    }
}

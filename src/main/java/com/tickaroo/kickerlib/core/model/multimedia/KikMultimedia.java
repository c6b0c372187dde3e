/*
 * Mutable holder for three media lists (match pairings, videos and slideshows) with plain getters
 * and setters and no logic. Each list is stored and returned by reference, so callers share the
 * same list instance, and a field stays null until its setter is called.
 */
package com.tickaroo.kickerlib.core.model.multimedia;

import com.tickaroo.kickerlib.model.multimedia.KikSpielpaarung;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetSlideshow;
import com.tickaroo.kickerlib.model.video.KikVideo;

import java.util.List;

public class KikMultimedia {

    private List<KikSpielpaarung> spielpaarung;
    private List<KikVideo> videos;
    private List<KikNewsWidgetSlideshow> slideshows;

    public List<KikSpielpaarung> getSpielpaarung() {
        return spielpaarung;
    }

    public List<KikVideo> getVideos() {
        return videos;
    }

    public List<KikNewsWidgetSlideshow> getSlideshows() {
        return slideshows;
    }

    public void setSpielpaarung(List<KikSpielpaarung> spielpaarung) {
        this.spielpaarung = spielpaarung;
    }

    public void setVideos(List<KikVideo> videos) {
        this.videos = videos;
    }

    public void setSlideshows(List<KikNewsWidgetSlideshow> slideshows) {
        this.slideshows = slideshows;
    }
}

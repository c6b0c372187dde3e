/*
 * Holds the list of KikVideo from a videos response and converts it on demand into UI video items.
 */
package com.tickaroo.kickerlib.core.model.video;

import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo;

import java.util.ArrayList;
import java.util.List;

public class KikVideos {

    private List<KikVideo> videos;

    public KikVideos() {
    }

    public List<KikVideo> getVideos() {
        return videos;
    }

	/**
	 * Returns null when the list is null and an empty list when it is empty; a video whose
	 * getUiVideo is null is dropped, so three videos with one failed conversion yield two UI
	 * items.
	 */
	public List<KUiRessortVideo> getUiVideos(){
		List<KUiRessortVideo> uiVideos = null;

		if (videos != null){

			uiVideos = new ArrayList<>(videos.size());

			for (KikVideo video: videos){

				KUiRessortVideo uiVideo = video.getUiVideo();

				if (uiVideo != null){
					uiVideos.add(uiVideo);
				}
			}
        }

		return uiVideos;
	}

    public void setVideos(List<KikVideo> videos) {
        this.videos = videos;
    }
}

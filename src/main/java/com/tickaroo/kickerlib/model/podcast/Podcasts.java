/*
 * Bare holder for a podcast list, read and written directly by PodcastWrapper.
 */
package com.tickaroo.kickerlib.model.podcast;

import java.util.List;

public class Podcasts {

    List<Podcast> podcasts;
}

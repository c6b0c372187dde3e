/*
 * Holds the parsed list of video categories; the getter returns the stored list, which may be
 * null.
 */
package com.tickaroo.kickerlib.core.model.video;

import java.util.List;

public class KikVideoCategories {

    List<KikVideoCategory> videoCategorie;

    public List<KikVideoCategory> getVideoCategorie() {
        return videoCategorie;
    }

}

/*
 * Bundles a slideshow's image list with a count kept as a separate string; nothing here checks the
 * count against the list size.
 */
package com.tickaroo.kickerlib.model.news;

import java.util.List;

public class KikNewsWidgetImageWrapper {

    String count;
    List<KikNewsWidgetImage> images;

    public List<KikNewsWidgetImage> getImages() {
        return images;
    }

    public String getCount() {
        return count;
    }
}

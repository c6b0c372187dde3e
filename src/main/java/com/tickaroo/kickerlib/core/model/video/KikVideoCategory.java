/*
 * Plain data for one video category: its name, its sort value, and the id and image of its first
 * entry, exposed only through getters.
 */
package com.tickaroo.kickerlib.core.model.video;

public class KikVideoCategory {

    String firstId;

    String firstImage;

    String name;

    int orderBy;

    public String getFirstId() {
        return firstId;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public String getName() {
        return name;
    }

    public int getOrderBy() {
        return orderBy;
    }
}

package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;

/**
 * The header of a tip group with its uploaded image (a media id). Image type and size, and the group's name, location and member count.
 */
public class KikTipImageItem implements KikTipGroupHomeItem {

    private Long imageId;
    private int imageType;
    private int columns;
    private int width;
    private int height;
    private String name;
    private String location;
    private String members;
    private String imageString;

    public KikTipImageItem(Long imageId, int imageType, int columns, int width, int height, String name, String location, String members) {
        this.imageId = imageId;
        this.imageType = imageType;
        this.columns = columns;
        this.width = width;
        this.height = height;
        this.name = name;
        this.location = location;
        this.members = members;
    }

    public Long getImageId() {
        return imageId;
    }

    public int getImageType() {
        return imageType;
    }

    public int getColumns() {
        return columns;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getMembers() {
        return members;
    }

    public String getImageString() {
        return imageString;
    }
}

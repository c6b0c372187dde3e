package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;

/**
 * The header of a tip group with an image: image type and size, and the group's name, location and member count. The subclasses hold
 * the image itself.
 */
public abstract class KikTipBaseImageItem implements KikTipGroupHomeItem {

    private int imageType;
    private int columns;
    private int width;
    private int height;
    private String name;
    private String location;
    private String members;

    protected KikTipBaseImageItem(int imageType, int columns, int width, int height, String name, String location, String members) {
        this.imageType = imageType;
        this.columns = columns;
        this.width = width;
        this.height = height;
        this.name = name;
        this.location = location;
        this.members = members;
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
}

package com.tickaroo.kickerlib.core.model.tippspiel.ui;

/**
 * The header of a tip group with its uploaded image (a media id). Image type and size, and the group's name, location and member count.
 */
public class KikTipImageItem extends KikTipBaseImageItem {

    private Long imageId;
    private String imageString;

    public KikTipImageItem(Long imageId, int imageType, int columns, int width, int height, String name, String location, String members) {
        super(imageType, columns, width, height, name, location, members);
        this.imageId = imageId;
    }

    public Long getImageId() {
        return imageId;
    }

    public String getImageString() {
        return imageString;
    }
}

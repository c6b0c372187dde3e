package com.tickaroo.kickerlib.core.model.tippspiel.ui;

/**
 * The header of a tip group with an image that is given as a Base64 string (not yet uploaded). Image type and size, and the group's name, location and member count.
 */
public class KikTipImagePreviewItem extends KikTipBaseImageItem {

    private String imageString;
    private String imageId;

    public KikTipImagePreviewItem(String imageString, int imageType, int columns, int width, int height, String name, String location, String members) {
        super(imageType, columns, width, height, name, location, members);
        this.imageString = imageString;
    }

    public String getImageString() {
        return imageString;
    }

    public String getImageId() {
        return imageId;
    }
}

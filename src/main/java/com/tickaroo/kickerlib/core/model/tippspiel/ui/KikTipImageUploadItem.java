package com.tickaroo.kickerlib.core.model.tippspiel.ui;

/**
 * A row that uploads an image: its text, the current image id and the size of the image.
 */
public class KikTipImageUploadItem {

    private String text;
    private long imageId;
    private int width;
    private int height;

    public KikTipImageUploadItem(String text, long imageId, int width, int height) {
        this.text = text;
        this.imageId = imageId;
        this.width = width;
        this.height = height;
    }

    public String getText() {
        return text;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

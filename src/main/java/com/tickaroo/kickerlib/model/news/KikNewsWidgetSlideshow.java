/*
 * Describes a slideshow entry through metadata strings, an image wrapper and module image
 * dimensions. It serves as a KikMultimediaItem by exposing orderBy as its sort key. Every field
 * has a setter, so code can assemble an instance field by field.
 */
package com.tickaroo.kickerlib.model.news;

import com.tickaroo.kickerlib.model.multimedia.KikMultimediaItem;

public class KikNewsWidgetSlideshow implements KikMultimediaItem{

    String id;
    String date;
    String title;
    String header;
    String teaser;
    String typId;
    String typName;
    String ressortId;
    /**
     * Kept as a string apart from imageWrapper, so setting one does not update the other.
     */
    String imageCount;
    KikNewsWidgetImageWrapper imageWrapper;
    String imageModul;
    /**
     * Module dimensions are plain ints that stay 0 when never set.
     */
    int imageModulWidth;
    int imageModulHeight;
    int orderBy;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getHeader() {
        return header;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getTypId() {
        return typId;
    }

    public String getTypName() {
        return typName;
    }

    public String getRessortId() {
        return ressortId;
    }

    public String getImageCount() {
        return imageCount;
    }

    public KikNewsWidgetImageWrapper getImageWrapper() {
        return imageWrapper;
    }

    public String getImageModul() {
        return imageModul;
    }

    /**
     * Sort key for KikMultimediaItem; it stays 0 until setOrderBy is called.
     */
    @Override
    public int getOrderBy() {
        return orderBy;
    }

    public int getImageModulWidth() {
        return imageModulWidth;
    }

    public int getImageModulHeight() {
        return imageModulHeight;
    }

    /**
     * Each setter only assigns its field; none validates input or updates another field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public void setTypId(String typId) {
        this.typId = typId;
    }

    public void setTypName(String typName) {
        this.typName = typName;
    }

    public void setRessortId(String ressortId) {
        this.ressortId = ressortId;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }

    public void setImageWrapper(KikNewsWidgetImageWrapper imageWrapper) {
        this.imageWrapper = imageWrapper;
    }

    public void setImageModul(String imageModul) {
        this.imageModul = imageModul;
    }

    public void setImageModulWidth(int imageModulWidth) {
        this.imageModulWidth = imageModulWidth;
    }

    public void setImageModulHeight(int imageModulHeight) {
        this.imageModulHeight = imageModulHeight;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }
}

/*
 * Describes one article image by its size, url, alt, credit and bu strings, plus an optional date
 * and ressort title that code sets after construction. The dimensions stay strings and are parsed
 * only when getImageRatio is called.
 */
package com.tickaroo.kickerlib.model.news;

import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikNewsWidgetBildDetail {

    String width;
    String height;
    String url;
    String alt;
    String credit;
    String bu;
    /**
     * Stays false until setHasDate or setDateRessortTitle turns it on.
     */
    private boolean hasDate = false;
    private String formattedDate;
    private String ressortTitle;

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public String getAlt() {
        return alt;
    }

    public String getCredit() {
        return credit;
    }

    public String getBu() {
        return bu;
    }

    public boolean hasDate() {
        return hasDate;
    }

    public void setHasDate(boolean hasDate) {
        this.hasDate = hasDate;
    }

    public String getDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public String getRessortTitle() {
        return ressortTitle;
    }
    public void setRessortTitle(String ressortTitle) {
        this.ressortTitle = ressortTitle;
    }

    /**
     * Sets all three fields only when both strings are non-empty. Otherwise the earlier values
     * stay as they were, so a blank title never clears a date set before.
     */
    public void setDateRessortTitle(String formattedDate, String ressortTitle) {
        if (KikStringUtils.isNotEmpty(formattedDate) && KikStringUtils.isNotEmpty(ressortTitle)) {
            this.hasDate = true;
            this.formattedDate = formattedDate;
            this.ressortTitle = ressortTitle;
        }
    }

    /**
     * Parses both strings on every call, so width "640" and height "360" give about 1.78. A null
     * or non-numeric value throws, and a height of "0" yields Infinity or NaN instead of throwing.
     */
    public double getImageRatio() {
        return Double.parseDouble(width) / Double.parseDouble(height);
    }
}

/*
 * Describes one slideshow picture by its url, headline, text, credit and dimensions, all kept as
 * strings.
 */
package com.tickaroo.kickerlib.model.news;

public class KikNewsWidgetImage {

    String orderBy;
    String url;
    String headline;
    String text;
    String credit;
    String width;
    String height;

    public String getOrderBy() {
        return orderBy;
    }

    public String getUrl() {
        return url;
    }

    public String getHeadline() {
        return headline;
    }

    public String getText() {
        return text;
    }

    public String getCredit() {
        return credit;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    /**
     * Parses width and height on every call, so "800" and "600" give about 1.33. Null or
     * non-numeric strings throw, and a height of "0" gives Infinity or NaN.
     */
    public double getImageRatio() {
        return Double.parseDouble(width) / Double.parseDouble(height);
    }


}

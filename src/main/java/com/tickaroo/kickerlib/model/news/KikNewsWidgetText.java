/*
 * Holds a raw html string next to a decodedHtml string. Only the one-argument constructor or
 * setDecodedHtml fills decodedHtml, and getHtml and getDecodedHtml read the two fields
 * independently.
 */
package com.tickaroo.kickerlib.model.news;

public class KikNewsWidgetText {

    String html;

    private String decodedHtml;

    public KikNewsWidgetText() {
    }

    public KikNewsWidgetText(String html) {
        this.decodedHtml = html;
    }

    public String getHtml() {
        return html;
    }

    public String getDecodedHtml() {
        return decodedHtml;
    }

    public void setDecodedHtml(String decoded) {
        this.decodedHtml = decoded;
    }
}

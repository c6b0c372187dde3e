/*
 * Pairs an image's ausrichtung string with its detail record inside an image widget wrapper.
 */
package com.tickaroo.kickerlib.model.news;

public class KikNewsWidgetBild {
    String ausrichtung;
    KikNewsWidgetBildDetail bilddetail;

    public String getAusrichtung() {
        return ausrichtung;
    }

    public KikNewsWidgetBildDetail getBilddetail() {
        return bilddetail;
    }
}

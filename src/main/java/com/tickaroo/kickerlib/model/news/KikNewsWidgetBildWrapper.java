/*
 * Holds the single image entry of an image widget under the name bild1.
 */
package com.tickaroo.kickerlib.model.news;

public class KikNewsWidgetBildWrapper {

    KikNewsWidgetBild bild1;

    public KikNewsWidgetBild getBild1() {
        return bild1;
    }
}

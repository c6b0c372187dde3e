/*
 * Wraps a single text block so that several widget types can share one holder type.
 */
package com.tickaroo.kickerlib.model.news;

public class KikNewsWidgetAbsatz {

    KikNewsWidgetText text;

    public KikNewsWidgetAbsatz() {
    }

    public KikNewsWidgetAbsatz(KikNewsWidgetText text) {
        this.text = text;
    }

    public KikNewsWidgetText getText() {
        return text;
    }
}

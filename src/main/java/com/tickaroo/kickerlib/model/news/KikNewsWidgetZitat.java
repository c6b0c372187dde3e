/*
 * Holds the ueberschrift and quelle text blocks of one zitat widget, each in a KikNewsWidgetAbsatz
 * holder.
 */
package com.tickaroo.kickerlib.model.news;

public class KikNewsWidgetZitat {

    KikNewsWidgetAbsatz ueberschrift;
    KikNewsWidgetAbsatz quelle;

    public KikNewsWidgetAbsatz getUeberschrift() {
        return ueberschrift;
    }

    public KikNewsWidgetAbsatz getQuelle() {
        return quelle;
    }
}

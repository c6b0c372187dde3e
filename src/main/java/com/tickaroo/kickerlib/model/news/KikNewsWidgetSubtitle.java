/*
 * Pairs a typ string with an ueberschrift text block for one subtitle widget.
 */
package com.tickaroo.kickerlib.model.news;

public class KikNewsWidgetSubtitle {

    String typ;
    KikNewsWidgetAbsatz ueberschrift;

    public String getTyp() {
        return typ;
    }

    public KikNewsWidgetAbsatz getUeberschrift() {
        return ueberschrift;
    }
}

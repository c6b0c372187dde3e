/*
 * Groups three text blocks, prefix, frage and antwort, each held in a KikNewsWidgetAbsatz, for one
 * widget.
 */
package com.tickaroo.kickerlib.model.news;

public class KikNewsWidgetFrageAntwortWrapper {
    KikNewsWidgetAbsatz prefix;
    KikNewsWidgetAbsatz frage;
    KikNewsWidgetAbsatz antwort;

    public KikNewsWidgetAbsatz getPrefix() {
        return prefix;
    }

    public KikNewsWidgetAbsatz getFrage() {
        return frage;
    }

    public KikNewsWidgetAbsatz getAntwort() {
        return antwort;
    }
}

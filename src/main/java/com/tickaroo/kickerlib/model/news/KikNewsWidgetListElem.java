/*
 * Holds one list item, whose label is a text block holder.
 */
package com.tickaroo.kickerlib.model.news;

public class KikNewsWidgetListElem {

    KikNewsWidgetAbsatz label;

    public KikNewsWidgetAbsatz getLabel() {
        return label;
    }
}

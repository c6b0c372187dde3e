/*
 * Models a list widget as a nummeriert string, an ueberschrift text block and the item elements in
 * list order.
 */
package com.tickaroo.kickerlib.model.news;

import java.util.List;

public class KikNewsWidgetListe {

    String nummeriert;
    KikNewsWidgetAbsatz ueberschrift;
    List<KikNewsWidgetListElem> listelem;

    public String getNummeriert() {
        return nummeriert;
    }

    public KikNewsWidgetAbsatz getUeberschrift() {
        return ueberschrift;
    }

    public List<KikNewsWidgetListElem> getListelem() {
        return listelem;
    }
}

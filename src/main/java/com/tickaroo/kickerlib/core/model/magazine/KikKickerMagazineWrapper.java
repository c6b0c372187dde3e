/*
 * Wraps a KikKickerMagazine so it can take part as a KikHomeItem, adding only get and set access.
 */
package com.tickaroo.kickerlib.core.model.magazine;

import com.tickaroo.kickerlib.model.KikHomeItem;

public class KikKickerMagazineWrapper implements KikHomeItem {
    private KikKickerMagazine magazine;

    public KikKickerMagazine getMagazine() {
        return magazine;
    }

    public void setMagazine(KikKickerMagazine magazine) {
        this.magazine = magazine;
    }
}

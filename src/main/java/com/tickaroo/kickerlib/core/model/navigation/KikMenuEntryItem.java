package com.tickaroo.kickerlib.core.model.navigation;

/**
 * One entry of the menu built from the navigation, standing for a ressort.
 */
public class KikMenuEntryItem {

    private final KikRessort ressort;

    public KikMenuEntryItem(KikRessort ressort) {
        this.ressort = ressort;
    }

    public KikRessort getRessort() {
        return ressort;
    }
}

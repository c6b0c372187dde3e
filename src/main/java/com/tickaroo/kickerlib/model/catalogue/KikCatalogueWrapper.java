/*
 * Top-level holder for a catalogue; the setter replaces the stored reference and the getter
 * returns it as-is.
 */
package com.tickaroo.kickerlib.model.catalogue;

public class KikCatalogueWrapper {

    private KikCatalogue catalogue;

    public KikCatalogue getCatalogue() {
        return catalogue;
    }

    public void setCatalogue(KikCatalogue catalogue) {
        this.catalogue = catalogue;
    }
}

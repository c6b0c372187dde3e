/*
 * Holds the child entries of a KikRessort, which unwraps this list in getSubRessorts; the list may
 * be null.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import java.util.List;

public class KikSubRessortWrapper {

    private List<KikRessort> subRessorts;

    public List<KikRessort> getSubRessorts() {
        return subRessorts;
    }

    public void setSubRessorts(List<KikRessort> subRessorts) {
        this.subRessorts = subRessorts;
    }
}

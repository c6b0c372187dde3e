/*
 * Wraps the web variant list that KikCatalogue.getWebVariants hands to callers.
 */
package com.tickaroo.kickerlib.model.catalogue;

import java.util.List;

public class KikWebVariants {
    List<KikWebVariant> webVariants;

    public List<KikWebVariant> getWebVariants() {
        return this.webVariants;
    }

}

/*
 * Holds a list of variants, returned as is by getIvwVariants.
 */
package com.tickaroo.kickerlib.model.ivw;

import java.util.List;

public class KikIvwWrapper {

    List<KikIvwVariant> variants;

    public List<KikIvwVariant> getIvwVariants() {
        return variants;
    }


}

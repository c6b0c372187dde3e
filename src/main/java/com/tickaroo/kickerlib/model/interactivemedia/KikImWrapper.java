/*
 * Holds interactive media variants and two string flags. addsEnabled and bwinEnabled treat a null
 * or empty flag as enabled; otherwise only the exact string "1" counts, so "0" or "true" gives
 * false.
 */
package com.tickaroo.kickerlib.model.interactivemedia;

import com.tickaroo.kickerlib.core.model.advertisement.KikImVariant;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.List;

public class KikImWrapper {


    List<KikImVariant> variants;

    String enableAdds;
    String enableBwin;


    public List<KikImVariant> getImVariants() {
        return variants;
    }


    public String getEnableAdds() {
        return enableAdds;
    }

    public boolean addsEnabled() {
        return KikStringUtils.isEmpty(enableAdds) || enableAdds.equals("1");
    }

    public String getEnableBwin() {
        return enableBwin;
    }

    public boolean bwinEnabled() {
        return KikStringUtils.isEmpty(enableBwin) || enableBwin.equals("1");
    }
}

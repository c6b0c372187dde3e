package com.tickaroo.kickerlib.model.advertisment;

import java.util.List;

/**
 * Holds the odds of an odd banner response for mapping the JSON to the model.
 */
public class KikOddBannerWrapper {

    /**
     * Filled from the JSON response. There is no setter.
     */
    List<KikOdd> odds;

    public List<KikOdd> getOdds() {
        return odds;
    }
}

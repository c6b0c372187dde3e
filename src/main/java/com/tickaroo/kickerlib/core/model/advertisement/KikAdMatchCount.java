package com.tickaroo.kickerlib.core.model.advertisement;

/**
 * How many matches to subtract from the banner positions; a subclass of the injector counts them
 * before the banners go in.
 */
public class KikAdMatchCount {

    private int matchCountToSubstract;

    public KikAdMatchCount(int matchCountToSubstract) {
        this.matchCountToSubstract = matchCountToSubstract;
    }

    public int getMatchCountToSubstract() {
        return matchCountToSubstract;
    }

    public void setMatchCountToSubstract(int matchCountToSubstract) {
        this.matchCountToSubstract = matchCountToSubstract;
    }
}

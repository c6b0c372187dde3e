package com.tickaroo.kickerlib.model.tipp.ui;

/**
 * Wrapper class for the ranking
 */
public class KikTipRankingWrapper {

    /**
     * Holder for one ranking; getRanking returns null when unset.
     */
    KikTipRanking ranking;

    public KikTipRanking getRanking() {
        return ranking;
    }
}

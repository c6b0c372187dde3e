/*
 * Carries the list of per-season statistics entries, which the getter returns as stored, possibly
 * null.
 */
package com.tickaroo.kickerlib.model.season;

import java.util.List;

public class KikSeasonStatisticsListWrapper {

    List<KikSeasonStatistics> seasonStat;

    public List<KikSeasonStatistics> getSeasonStat() {
        return seasonStat;
    }

}

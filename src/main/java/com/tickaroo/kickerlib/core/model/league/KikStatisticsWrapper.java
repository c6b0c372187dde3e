/*
 * Adds one level of nesting around KikStatisticListWrapper and returns that wrapper itself rather
 * than its list; it is null until set.
 */
package com.tickaroo.kickerlib.core.model.league;

public class KikStatisticsWrapper {

    private KikStatisticListWrapper statistics;

    public KikStatisticListWrapper getStatistics() {
        return statistics;
    }

    public void setStatistics(KikStatisticListWrapper statistics) {
        this.statistics = statistics;
    }
}

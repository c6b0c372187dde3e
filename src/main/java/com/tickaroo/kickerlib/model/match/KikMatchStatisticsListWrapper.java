/*
 * Wraps a list of match statistics under the single field matchStats.
 */
package com.tickaroo.kickerlib.model.match;

import java.util.List;

public class KikMatchStatisticsListWrapper {

    List<KikMatchStatistics> matchStats;

    public List<KikMatchStatistics> getMatchStats() {
        return matchStats;
    }
}

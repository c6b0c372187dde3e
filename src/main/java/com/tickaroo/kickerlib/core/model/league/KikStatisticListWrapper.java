/*
 * Holds a list of KikStatistic objects that starts as an empty ArrayList, so getStatistics returns
 * an empty list rather than null until setStatistics replaces it; passing null to the setter makes
 * the getter return null.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.tickaroo.kickerlib.model.statistic.KikStatistic;

import java.util.ArrayList;
import java.util.List;

public class KikStatisticListWrapper {

    private List<KikStatistic> statistics = new ArrayList<KikStatistic>();

    public List<KikStatistic> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<KikStatistic> statistics) {
        this.statistics = statistics;
    }
}

package com.tickaroo.kickerlib.core.model.league;

import com.tickaroo.kickerlib.model.statistic.KikStatistic;
import com.tickaroo.kickerlib.model.statistic.KikStatisticItem;

/**
 * Shows a team statistic (home or away table) with the team that leads it. The statistic must
 * carry a team.
 */
public class KikStatisticTeamItem implements KikStatisticItem {

    private final KikStatistic stat;

    public KikStatisticTeamItem(KikStatistic stat) {
        this.stat = stat;
    }

    public String getType() {
        return stat.getType();
    }

    public boolean isHomeTable() {
        return KikStatistic.TYPE_HOMETABLE.equals(stat.getType());
    }

    public String getHeadline() {
        return stat.getName();
    }

    public String getTeamId() {
        return stat.getTeam().getId();
    }

    public String getTeamName() {
        return stat.getTeam().getLongName();
    }

    public String getTeamIcon() {
        return stat.getTeam().getIconBig();
    }
}

package com.tickaroo.kickerlib.core.model.gamedetails;

import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;

/**
 * The head of a match info: "Home - Guest" and the league with its matchday.
 */
public class KikGameInfoHeader implements KikGameInfoItem {

    private final String matchName;
    private final String leagueMatchday;

    public KikGameInfoHeader(String matchName, String leagueMatchday) {
        this.matchName = matchName;
        this.leagueMatchday = leagueMatchday;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getLeagueMatchday() {
        return leagueMatchday;
    }
}

package com.tickaroo.kickerlib.clubdetails.balance.delegates;

import com.tickaroo.kickerlib.model.balance.KikBalanceItem;

import java.util.List;

/**
 * The records of a team in several leagues, shown side by side in one balance row.
 */
public class UiBalanceLeagueStatsList implements KikBalanceItem {

    private final List<UiBalanceLeagueStats> leagueStatsList;

    public UiBalanceLeagueStatsList(List<UiBalanceLeagueStats> leagueStatsList) {
        this.leagueStatsList = leagueStatsList;
    }

    public List<UiBalanceLeagueStats> getLeagueStatsList() {
        return leagueStatsList;
    }
}

package com.tickaroo.kickerlib.clubdetails.balance.model;

import com.tickaroo.kickerlib.model.balance.KikBalanceItem;

/**
 * A section header of the balance. Its header type (0 title count, 1 endless table, 2 to 8 the
 * player and result rankings) decides what a tap on it opens.
 */
public class KikBalanceHeader implements KikBalanceItem {

    private final String title;
    private final String teamId;
    private final String leagueId;
    private final int headerType;

    public KikBalanceHeader(String title, String teamId, String leagueId, int headerType) {
        this.title = title;
        this.teamId = teamId;
        this.leagueId = leagueId;
        this.headerType = headerType;
    }

    public String getTitle() {
        return title;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public int getHeaderType() {
        return headerType;
    }
}

package com.tickaroo.kickerlib.clubdetails.balance.model;

import com.tickaroo.kickerlib.model.balance.KikBalanceItem;

/**
 * The "show all" button below a balance section. Its button type (0 to 6) opens the same list as
 * the header types 2 to 8.
 */
public class KikBalanceButton implements KikBalanceItem {

    private final String title;
    private final String teamId;
    private final String leagueId;
    private final int buttonType;

    public KikBalanceButton(String title, String teamId, String leagueId, int buttonType) {
        this.title = title;
        this.teamId = teamId;
        this.leagueId = leagueId;
        this.buttonType = buttonType;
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

    public int getButtonType() {
        return buttonType;
    }
}

/*
 * Immutable row data for the tipped champion: a display name, a team id and two logo URLs, any of
 * which may be null. The view holder prefers iconWinner and falls back to icon.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist.winner;

import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockListItem;

/**
 * The row of the tipped champion below the final.
 */
public class BlockWinnerItem implements BlockListItem {

    private final String name;
    private final String teamId;
    private final String icon;
    private final String iconWinner;

    public BlockWinnerItem(String name, String teamId, String icon, String iconWinner) {
        this.name = name;
        this.teamId = teamId;
        this.icon = icon;
        this.iconWinner = iconWinner;
    }

    public String getName() {
        return name;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconWinner() {
        return iconWinner;
    }
}

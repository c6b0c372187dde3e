package com.tickaroo.kickerlib.core.model.gamedetails;

import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;

/**
 * A team's name, logo and short outlook above its expected line-up.
 */
public class KikGamePreviewTeamOverview implements KikGamePreviewItem {

    private final String teamName;
    private final String teamIcon;
    private final String teamInfo;

    public KikGamePreviewTeamOverview(String teamName, String teamIcon, String teamInfo) {
        this.teamName = teamName;
        this.teamIcon = teamIcon;
        this.teamInfo = teamInfo;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamIcon() {
        return teamIcon;
    }

    public String getTeamInfo() {
        return teamInfo;
    }

    /**
     * Whether there is an outlook text to show for the team.
     */
    public boolean dataIsSet() {
        return teamInfo != null && !teamInfo.isEmpty();
    }
}

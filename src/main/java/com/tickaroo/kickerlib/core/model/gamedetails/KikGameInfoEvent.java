/*
 * Holds one match event as an immutable value. The constructor stores its thirteen arguments
 * unchanged, and each getter returns one of them. Nothing is checked, parsed or defaulted, so a
 * null passes straight through to the caller. It shares the KikGameInfoItem type with the header,
 * headline and result rows.
 */
package com.tickaroo.kickerlib.core.model.gamedetails;

import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;

/**
 * A goal, card or substitution of a match, as the match info lists it.
 */
public class KikGameInfoEvent implements KikGameInfoItem {

    /**
     * All fields are final and set only in the constructor. Only eventTypeId and state1Id are
     * ints; the minute, the score and every other value stay Strings.
     */
    private final String playerName;
    private final String score;
    private final String minute;
    private final int eventTypeId;
    private final String eventExtraName;
    private final String player2Name;
    private final String playerIcon;
    private final String player1Id;
    private final String teamId;
    private final String state1Name;
    private final int state1Id;
    private final String seasonIdUrl;
    private final String playerTeamName;

    /**
     * Eleven of the thirteen parameters are Strings, many of them side by side. Swapping two of
     * them at a call site still compiles, so callers must keep this exact order.
     */
    public KikGameInfoEvent(String playerName, String score, String minute, int eventTypeId, String eventExtraName,
            String player2Name, String playerIcon, String player1Id, String teamId, String state1Name, int state1Id,
            String seasonIdUrl, String playerTeamName) {
        this.playerName = playerName;
        this.score = score;
        this.minute = minute;
        this.eventTypeId = eventTypeId;
        this.eventExtraName = eventExtraName;
        this.player2Name = player2Name;
        this.playerIcon = playerIcon;
        this.player1Id = player1Id;
        this.teamId = teamId;
        this.state1Name = state1Name;
        this.state1Id = state1Id;
        this.seasonIdUrl = seasonIdUrl;
        this.playerTeamName = playerTeamName;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getScore() {
        return score;
    }

    public String getMinute() {
        return minute;
    }

    public int getEventTypeId() {
        return eventTypeId;
    }

    public String getEventExtraName() {
        return eventExtraName;
    }

    public String getPlayer2Name() {
        return player2Name;
    }

    public String getPlayerIcon() {
        return playerIcon;
    }

    public String getPlayer1Id() {
        return player1Id;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getState1Name() {
        return state1Name;
    }

    public int getState1Id() {
        return state1Id;
    }

    public String getSeasonIdUrl() {
        return seasonIdUrl;
    }

    public String getPlayerTeamName() {
        return playerTeamName;
    }
}

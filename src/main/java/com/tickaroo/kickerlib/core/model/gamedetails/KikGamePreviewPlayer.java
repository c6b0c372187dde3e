/*
 * Immutable value with four strings for one player, set once by the constructor. It implements no
 * item interface and is carried by a KikGamePreviewLineupRow.
 */
package com.tickaroo.kickerlib.core.model.gamedetails;

/**
 * One player of a preview line-up row.
 */
public class KikGamePreviewPlayer {

    private final String playerId;
    private final String playerIcon;
    private final String playerName;
    private final String missedInfo;

    /**
     * The order is id, icon, name, missedInfo, all Strings, so a swap at a call site still
     * compiles.
     */
    public KikGamePreviewPlayer(String playerId, String playerIcon, String playerName, String missedInfo) {
        this.playerId = playerId;
        this.playerIcon = playerIcon;
        this.playerName = playerName;
        this.missedInfo = missedInfo;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerIcon() {
        return playerIcon;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getMissedInfo() {
        return missedInfo;
    }
}

/*
 * Holds one player's tracked match values as strings, plus minute, short name and visibility
 * fields that callers set. The formatting getters attach a unit only when the text does not
 * already end with it, and getStatCount reports how many of the four values are present, up to
 * three.
 */
package com.tickaroo.kickerlib.model.opta;

import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikOptaStats {
    String playerId;
    String touches;
    String passRate;
    String distance;
    String tacklingRate;
    private int gameMinute;
    private int playerOutMinute;
    private String playerShortname;
    private int playerInMinute;

    private boolean visible;

    public KikOptaStats() {
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getTouches() {
        return touches;
    }

    public String getPassRate() {
        return passRate;
    }

    public String getDistance() {
        return distance;
    }

    public String getTacklingRate() {
        return tacklingRate;
    }

    /**
     * Adds " %" unless already present and passes null through; unlike the other two formatters,
     * the value is not trimmed first.
     */
    public String getPassRateFormatted() {
        if (passRate != null && !passRate.endsWith("%")) {
            return passRate + " %";
        }
        return passRate;
    }

    /**
     * Trims and adds " km" unless the text already ends with "km"; for example "10.5 " gives "10.5
     * km", while "10.5km" is returned unchanged.
     */
    public String getDistanceFormatted() {
        if (distance != null && !distance.endsWith("km")) {
            return distance.trim() + " km";
        }
        return distance;
    }

    /**
     * Trims and adds " %" unless the text already ends with "%"; null is returned as null.
     */
    public String getTacklingRateFormatted() {
        if (tacklingRate != null && !tacklingRate.endsWith("%")) {
            return tacklingRate.trim() + " %";
        }
        return tacklingRate;
    }

    public int getGameMinute() {
        return gameMinute;
    }

    public void setGameMinute(int gameMinute) {
        this.gameMinute = gameMinute;
    }

    public int getPlayerOutMinute() {
        return playerOutMinute;
    }

    public void setPlayerOutMinute(int playerOutMinute) {
        this.playerOutMinute = playerOutMinute;
    }

    public String getPlayerShortname() {
        return playerShortname;
    }

    public void setPlayerShortname(String playerShortname) {
        this.playerShortname = playerShortname;
    }

    public int getPlayerInMinute() {
        return playerInMinute;
    }

    public void setPlayerInMinute(int playerInMinute) {
        this.playerInMinute = playerInMinute;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Counts touches, tacklingRate, distance and passRate that KikStringUtils.isNotEmpty accepts:
     * all four set gives 3, only distance set gives 1, none gives 0.
     */
    public int getStatCount() {

        int statCount = 0;

        if (KikStringUtils.isNotEmpty(touches)) {
            statCount++;
        }

        if (KikStringUtils.isNotEmpty(tacklingRate)) {
            statCount++;
        }

        if (KikStringUtils.isNotEmpty(distance)) {
            statCount++;
        }

        if (KikStringUtils.isNotEmpty(passRate)) {
            statCount++;
        }

        return Math.min(statCount, 3); //if there are more than 3 just show 3
    }
}

/*
 * Holds the data of one season as a mutable KikSeasonItem, keeping every field as a string: its
 * id, the current round id, two display keys, a table value, and the winner's name and id. No
 * field is checked, converted or derived. Each getter returns exactly what its setter stored, or
 * null if that setter was never called, so callers must handle nulls for any field the source left
 * out.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.tickaroo.kickerlib.league.history.model.KikSeasonItem;

public class KikSeason implements KikSeasonItem {

    private String winner;
    private String winnerId;
    private String id;
    private String currentRoundId;
    private String displayKey;
    private String displayKey2;
    private String table;

    public String getWinner() {
        return winner;
    }

    public String getWinnerId() {
        return winnerId;
    }

    public String getId() {
        return id;
    }

    public String getCurrentRoundId() {
        return currentRoundId;
    }

    public String getDisplayKey() {
        return displayKey;
    }

    public String getDisplayKey2() {
        return displayKey2;
    }

    public String getTable() {
        return table;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCurrentRoundId(String currentRoundId) {
        this.currentRoundId = currentRoundId;
    }

    public void setDisplayKey(String displayKey) {
        this.displayKey = displayKey;
    }

    public void setDisplayKey2(String displayKey2) {
        this.displayKey2 = displayKey2;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public void setWinnerId(String winnerId) {
        this.winnerId = winnerId;
    }
}

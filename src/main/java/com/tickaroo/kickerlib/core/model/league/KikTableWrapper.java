/*
 * Wraps a KikTable and forwards each getter to it. Only getEntries tolerates a missing table,
 * returning null when the table or its entry holder is absent and otherwise unwrapping the
 * holder's list; every other getter needs setTable to have been called with a non-null table
 * first.
 */
package com.tickaroo.kickerlib.core.model.league;

import java.util.List;

public class KikTableWrapper  {
    private KikTable table;

    public String getId() {
        return table.getId();
    }

    public String getName() {
        return table.getName();
    }

    public String getSeasonId() {
        return table.getSeasonId();
    }

    public String getRoundId() {
        return table.getRoundId();
    }

    public String getIsLive() {
        return table.getIsLive();
    }

    public int getLine1() {
        return table.getLine1();
    }

    public int getLine2() {
        return table.getLine2();
    }

    public int getLine3() {
        return table.getLine3();
    }

    public int getLine4() {
        return table.getLine4();
    }

    public int getLine5() {
        return table.getLine5();
    }

    /**
     * True when line equals any of the five line values, e.g. isLine(4) is true if getLine3()
     * returns 4.
     */
    public boolean isLine(int line) {
        return table.getLine1() == line || table.getLine2() == line || table.getLine3() == line || table.getLine4() == line || table.getLine5() == line;
    }

    public String getHintText() {
        return table.getHintText();
    }

    public List<KikTableEntry> getEntries() {
        if (table == null || table.getEntries() == null) {
            return null;
        }
        return table.getEntries().getEntries();
    }

    public void setTable(KikTable table) {
        this.table = table;
    }

    public KikTable getTable() {
        return table;
    }
}

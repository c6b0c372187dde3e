/*
 * Holds one tournament gameday with its number, its name and two flags kept as text; the flag
 * methods read "1", or "true" in any case, as true and anything else as false.
 */
package com.tickaroo.kickerlib.managergame.model;

/**
 * Spieltag der Weltmeisterschaft
 */
public class KikMGWmGameday {


    /**
     * Nummer des Spieltages
     */
    String gameday;

    /**
     * Name des Spieltages
     */
    String gamedayname;

    /**
     * Ist aktueller Spieltag
     */
    String isCurrentGameday;


    /**
     * Ist Gruppenspieltag
     */
    String isGroupGameday;

    public String getGameday() {
        return gameday;
    }

    public String getGamedayname() {
        return gamedayname;
    }

    public boolean isGroupGameday() {
        // Expects the flag to be set, since equals is called on it; for example "TRUE" gives true
        // and "0" gives false.
        return isGroupGameday.equals("1") || isGroupGameday.equalsIgnoreCase("true");
    }

    public boolean isCurrentGameday() {
        return isCurrentGameday.equals("1") || isCurrentGameday.equalsIgnoreCase("true");
    }
}

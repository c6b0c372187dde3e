/*
 * Plain mutable holder for one table, filled by KikTable$$JsonObjectMapper through the setters and
 * read back through the getters; it does no checking or conversion of its own.
 */
package com.tickaroo.kickerlib.core.model.league;

/**
 * A league table as the feed sends it: its ids, the rank lines that mark places (promotion,
 * relegation), a hint text and the entries. Any field is null or 0 until set.
 */
public class KikTable {

    private String id;
    private String name;
    private String leagueId;
    private String seasonId;
    private String roundId;
    /**
     * Held as a string, unlike the int isLive of KikTableEntry, so the mapper copies the feed's
     * value as text.
     */
    private String isLive;
    /**
     * The line values are ints and default to 0; the mapper always writes them, so a 0 cannot be
     * told apart from a line the feed never sent.
     */
    private int line1;
    private int line2;
    private int line3;
    private int line4;
    private int line5;
    private String hintText;
    /**
     * The wrapper object around the entry list, not the list itself; null when the feed had no
     * "entries" key or sent a value for it that is not an object.
     */
    private KikTableEntryListWrapper entries;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public int getLine1() {
        return line1;
    }

    public void setLine1(int line1) {
        this.line1 = line1;
    }

    public int getLine2() {
        return line2;
    }

    public void setLine2(int line2) {
        this.line2 = line2;
    }

    public int getLine3() {
        return line3;
    }

    public void setLine3(int line3) {
        this.line3 = line3;
    }

    public int getLine4() {
        return line4;
    }

    public void setLine4(int line4) {
        this.line4 = line4;
    }

    public int getLine5() {
        return line5;
    }

    public void setLine5(int line5) {
        this.line5 = line5;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public KikTableEntryListWrapper getEntries() {
        return entries;
    }

    public void setEntries(KikTableEntryListWrapper entries) {
        this.entries = entries;
    }
}

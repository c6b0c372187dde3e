/*
 * Immutable value with five display strings. The constructor sets them once and the getters return
 * them unchanged, with no formatting or checks.
 */
package com.tickaroo.kickerlib.core.model.gamedetails;

import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;

/**
 * The head of a match preview: match name, league and matchday, date, stadium and the first leg's
 * result.
 */
public class KikGamePreviewHeader implements KikGamePreviewItem {

    private final String matchName;
    private final String leagueMatchDay;
    /**
     * Already a String, so any date formatting must happen before construction.
     */
    private final String dateString;
    private final String stadiumName;
    private final String firstLegGameResult;

    /**
     * All five parameters are Strings, so the compiler can't catch two swapped arguments. Callers
     * must follow this order.
     */
    public KikGamePreviewHeader(String matchName, String leagueMatchDay, String dateString, String stadiumName,
            String firstLegGameResult) {
        this.matchName = matchName;
        this.leagueMatchDay = leagueMatchDay;
        this.dateString = dateString;
        this.stadiumName = stadiumName;
        this.firstLegGameResult = firstLegGameResult;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getLeagueMatchDay() {
        return leagueMatchDay;
    }

    public String getDateString() {
        return dateString;
    }

    public String getStadiumName() {
        return stadiumName;
    }

    public String getFirstLegGameResult() {
        return firstLegGameResult;
    }
}

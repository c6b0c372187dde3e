/*
 * Holds one player's statistics for a single match as strings, read through getters with no
 * setters, and presents it as a KikPlayerItem. Only isHome interprets a value, treating location
 * "H" as a home match.
 */
package com.tickaroo.kickerlib.model.match;

import com.tickaroo.kickerlib.model.person.KikPlayerItem;

public class KikMatchStatistics implements KikPlayerItem {

    String round;
    String location;
    String opponentId;
    String opponentLongName;
    String matchId;
    String matchResult;
    String goals;
    String penalties;
    String assists;
    String scoring;
    String red;
    String yellowred;
    String yellow;
    String grade;


    public String getRound() {
        return round;
    }

    public String getLocation() {
        return location;
    }

    public String getOpponentId() {
        return opponentId;
    }

    public String getOpponentLongName() {
        return opponentLongName;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchResult() {
        return matchResult;
    }

    public String getGoals() {
        return goals;
    }

    public String getPenalties() {
        return penalties;
    }

    public String getAssists() {
        return assists;
    }

    public String getScoring() {
        return scoring;
    }

    public String getRed() {
        return red;
    }

    public String getYellowred() {
        return yellowred;
    }

    public String getYellow() {
        return yellow;
    }

    public String getGrade() {
        return grade;
    }

    /**
     * Compares with the exact, case-sensitive "H"; location must be non-null or equals throws
     * NullPointerException, and any other value, including "h", counts as not home.
     */
    public boolean isHome() {
        return location.equals("H");
    }
}

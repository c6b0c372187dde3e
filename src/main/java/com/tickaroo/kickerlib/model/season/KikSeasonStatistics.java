/*
 * Holds one season's figures in one league: matches, graded matches, goals, grade, penalties,
 * assists, scoring, substitutions in and out, three kinds of cards, and a wrapper of per-match
 * statistics. Every figure is kept as a String exactly as received, with no parsing or checks, so
 * callers must convert values before doing arithmetic.
 */
package com.tickaroo.kickerlib.model.season;

import com.tickaroo.kickerlib.model.match.KikMatchStatisticsListWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayerItem;

public class KikSeasonStatistics implements KikPlayerItem {

    String leagueId;
    String leagueLongName;
    String seasonId;

    /**
     * These counts are strings, not numbers. For example, comparing "10" and "9" as text puts "10"
     * first, so parse the values before sorting or summing them.
     */
    String matches;
    String gradedMatches;
    String goals;
    String grade;
    String penalties;

    String assists;
    String scoring;
    String subIn;
    String subOut;
    String red;
    String yellowred;
    String yellow;

    /**
     * Per-match breakdown for this season, held in a separate wrapper object rather than a plain
     * list.
     */
    KikMatchStatisticsListWrapper matchStats;

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueLongName() {
        return leagueLongName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getMatches() {
        return matches;
    }

    public String getGradedMatches() {
        return gradedMatches;
    }

    public String getGoals() {
        return goals;
    }

    public String getGrade() {
        return grade;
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

    public String getSubIn() {
        return subIn;
    }

    public String getSubOut() {
        return subOut;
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

    public KikMatchStatisticsListWrapper getMatchStats() {
        return matchStats;
    }
}

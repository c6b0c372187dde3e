package com.tickaroo.kickerlib.model.person;

/**
 * The type Kik player statistics.
 */
public class KikPlayerStatistics {

    /**
     * All counts are held as strings as received. No getter parses or defaults them, so any of
     * them may be null.
     */
    String bl1Matches;
    String bl1Goals;

    /**
     * Each of bl1, bl2 and bl3 has one matches field and one goals field with the same layout.
     */
    String bl2Matches;
    String bl2Goals;

    String bl3Matches;
    String bl3Goals;

    String nationalCountryID;
    String nationalCountryLongName;
    String nationalMatches;

    /**
     * Counts and display strings only. No team object is held here.
     */
    String myTeamMatches;
    String myTeamGoals;
    String myTeamShort;
    String myTeamTeamIcon;

    /**
     * Gets bl 1 matches.
     *
     * @return the bl 1 matches
     */
    public String getBl1Matches() {
        return bl1Matches;
    }

    /**
     * Gets bl 1 goals.
     *
     * @return the bl 1 goals
     */
    public String getBl1Goals() {
        return bl1Goals;
    }

    /**
     * Gets bl 2 matches.
     *
     * @return the bl 2 matches
     */
    public String getBl2Matches() {
        return bl2Matches;
    }

    /**
     * Gets bl 2 goals.
     *
     * @return the bl 2 goals
     */
    public String getBl2Gaols() {
        // The getter is named getBl2Gaols and it reads bl2Goals, so search by that name when
        // tracing callers.
        return bl2Goals;
    }

    /**
     * Gets bl 3 matches.
     *
     * @return the bl 3 matches
     */
    public String getBl3Matches() {
        return bl3Matches;
    }

    /**
     * Gets bl 3 goals.
     *
     * @return the bl 3 goals
     */
    public String getBl3Goals() {
        return bl3Goals;
    }

    /**
     * Gets national country id.
     *
     * @return the national country id
     */
    public String getNationalCountryID() {
        return nationalCountryID;
    }

    /**
     * Gets national country long name.
     *
     * @return the national country long name
     */
    public String getNationalCountryLongName() {
        return nationalCountryLongName;
    }

    /**
     * Gets national matches.
     *
     * @return the national matches
     */
    public String getNationalMatches() {
        return nationalMatches;
    }

    /**
     * Gets my team matches.
     *
     * @return the my team matches
     */
    public String getMyTeamMatches() {
        return myTeamMatches;
    }

    /**
     * Gets my team goals.
     *
     * @return the my team goals
     */
    public String getMyTeamGoals() {
        return myTeamGoals;
    }

    /**
     * Gets my team short.
     *
     * @return the my team short
     */
    public String getMyTeamShort() {
        return myTeamShort;
    }

    /**
     * Gets my team team icon.
     *
     * @return the my team team icon
     */
    public String getMyTeamTeamIcon() {
        return myTeamTeamIcon;
    }
}

/*
 * Holds four string fields with getters. toString joins them as "type s: sportId l: leagueId ivw"
 * and prints "null" for any field not set.
 */
package com.tickaroo.kickerlib.model.ivw;

public class KikIvwVariant {

    String leagueId;
    String type;
    String sportId;
    String ivw;

    public String getLeagueId() {
        return leagueId;
    }

    public String getType() {
        return type;
    }

    public String getSportId() {
        return sportId;
    }

    public String getIvw() {
        return ivw;
    }

    @Override
    public String toString() {
        return type + " s: " + sportId + " l: " + leagueId + " " + ivw;
    }

}

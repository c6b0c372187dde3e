/*
 * Holds six strings in pairs named with h and a prefixes, for place, points and last matches,
 * exposed by getters only; nothing here parses or checks them.
 */
package com.tickaroo.kickerlib.model.match;

public class KikStats {

    String hPlace;
    String aPlace;
    String hPoints;
    String aPoints;
    String hLastMatches;
    String aLastMatches;

    public String gethPlace() {
        return hPlace;
    }

    public String getaPlace() {
        return aPlace;
    }

    public String gethPoints() {
        return hPoints;
    }

    public String getaPoints() {
        return aPoints;
    }

    public String gethLastMatches() {
        return hLastMatches;
    }

    public String getaLastMatches() {
        return aLastMatches;
    }
}

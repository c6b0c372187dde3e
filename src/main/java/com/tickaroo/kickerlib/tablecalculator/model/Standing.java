package com.tickaroo.kickerlib.tablecalculator.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A team's place in a group as the server reckons it: rank, games played (g) and whether the
 * place qualifies (bit 1) or not (bit 0).
 */
@Root(name = "st", strict = false)
public class Standing {

    @Attribute(required = false)
    String id;
    @Attribute(name = "tId", required = false)
    String teamId;
    @Attribute(name = "r", required = false)
    int rank;
    @Attribute(name = "bit", required = false)
    int bit;
    @Attribute(name = "g", required = false)
    String g;

    public String getId() {
        return id;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getRank() {
        return rank;
    }

    public int getBit() {
        return bit;
    }

    public String getG() {
        return g;
    }
}

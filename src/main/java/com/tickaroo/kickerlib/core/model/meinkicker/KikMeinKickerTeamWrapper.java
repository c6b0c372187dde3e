/*
 * Holds one KikMeinKickerTeam with a getter and setter and nothing more.
 */
package com.tickaroo.kickerlib.core.model.meinkicker;

public class KikMeinKickerTeamWrapper {
    private KikMeinKickerTeam team;

    public KikMeinKickerTeam getTeam() {
        return team;
    }

    public void setTeam(KikMeinKickerTeam team) {
        this.team = team;
    }
}

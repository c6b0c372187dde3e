/*
 * Outer holder whose one field carries the KikSportListWrapper that in turn holds the sports.
 */
package com.tickaroo.kickerlib.core.model.livecenter;

public class KikSportsWrapper {
    private KikSportListWrapper sports;

    public KikSportListWrapper getSports() {
        return sports;
    }

    public void setSports(KikSportListWrapper sports) {
        this.sports = sports;
    }
}

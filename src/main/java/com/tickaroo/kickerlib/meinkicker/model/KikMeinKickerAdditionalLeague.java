package com.tickaroo.kickerlib.meinkicker.model;

import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;

/**
 * An entry of the league choice that opens a further list (cups, other sports) instead of being
 * added itself. It has no icon.
 */
public class KikMeinKickerAdditionalLeague implements KikMeinKickerItem {

    private final String longName;
    private final String ressortId;
    private final String sportId;

    public KikMeinKickerAdditionalLeague(String longName, String ressortId, String sportId) {
        this.longName = longName;
        this.ressortId = ressortId;
        this.sportId = sportId;
    }

    public String getId() {
        return ressortId;
    }

    public String getLongName() {
        return longName;
    }

    public String getIconSmall() {
        return null;
    }

    public String getRessortId() {
        return ressortId;
    }

    public String getSportId() {
        return sportId;
    }
}

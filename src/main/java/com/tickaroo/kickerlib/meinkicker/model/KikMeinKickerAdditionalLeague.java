package com.tickaroo.kickerlib.meinkicker.model;

import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;

/**
 * An entry of the league choice that opens a further list (cups, other sports) instead of being
 * added itself. It has no icon.
 */
public class KikMeinKickerAdditionalLeague implements KikMeinKickerItem {

    private String longName;
    private String ressortId;
    private final String sportId;
    private int order;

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

    public void setId(String id) {
        ressortId = id;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getIconSmall() {
        return null;
    }

    /** Ignored: this entry has no icon. */
    public void setIconSmall(String iconSmall) {
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getRessortId() {
        return ressortId;
    }

    public String getSportId() {
        return sportId;
    }
}

package com.tickaroo.kickerlib.core.model.meinkicker;

import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;

/**
 * A section title in the mein kicker choice list; the title is its long name, and it has no id,
 * icon or order of its own.
 */
public class KikMeinKickerHeader implements KikMeinKickerItem {

    private String longName;

    public KikMeinKickerHeader(String longName) {
        this.longName = longName;
    }

    public String getId() {
        return null;
    }

    public void setId(String id) {
    }

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getIconSmall() {
        return null;
    }

    public void setIconSmall(String iconSmall) {
    }

    public int getOrder() {
        return 0;
    }

    public void setOrder(int order) {
    }
}

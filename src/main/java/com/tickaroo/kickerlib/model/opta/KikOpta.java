/*
 * Holds one home-versus-guest comparison value, keeping the strings as parsed and deriving display
 * text from them. The plain getters return "0" for empty values, while the formatted getters add a
 * unit chosen by type and title. The animated flag is not parsed; callers set and read it in
 * memory, and it starts false.
 */
package com.tickaroo.kickerlib.model.opta;

import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsComparisonItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikOpta implements KikOptaItem, KikGameDetailsComparisonItem {

    public static final String TYPE_PERCENT = "percent";
    String title;
    String type;
    String rate;
    String home;
    String guest;
    String weight;
    String orderBy;

    private boolean animated = false;

    public KikOpta() {
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getRate() {
        return rate;
    }

    public String getHome() {
        if (KikStringUtils.isNotEmpty(home)) {
            return home;
        } else {
            return "0";
        }
    }

    public String getGuest() {
        if (KikStringUtils.isNotEmpty(guest)) {
            return guest;
        } else {
            return "0";
        }
    }

    public String getWeight() {
        return weight;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Substitutes "0" only when home is null, so an empty string stays empty here, unlike in
     * getHome. A type of "percent" adds " %" and a title of "Laufleistung" adds " km"; for example
     * "54" with type percent gives "54 %". type and title must be non-null.
     */
    public String getHomeFormatted() {
        String home = this.home == null ? "0" : this.home;
        if (type.equals(TYPE_PERCENT))
            home += " %";
        if (title.equals("Laufleistung")) {
            if (home == null) {
                home = "0";
            }
            home += " km";
        }
        if (home == null) {
            home = "0";
        }
        return home;
    }

    /**
     * Same rules as getHomeFormatted, applied to the guest value.
     */
    public String getGuestFormatted() {
        String guest = this.guest == null ? "0" : this.guest;
        if (type.equals(TYPE_PERCENT))
            guest += " %";
        if (title.equals("Laufleistung")) {
            if (guest == null) {
                guest = "0";
            }
            guest += " km";
        }
        if (guest == null) {
            guest = "0";
        }
        return guest;
    }

    /**
     * True only for the exact string "negative"; rate must be non-null.
     */
    public boolean isNegativeRate() {
        return rate.equals("negative");
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public boolean isAnimated() {
        return animated;
    }
}

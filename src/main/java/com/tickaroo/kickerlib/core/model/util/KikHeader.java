package com.tickaroo.kickerlib.core.model.util;

import com.tickaroo.kickerlib.model.clubdetails.KikGuvItem;

/**
 * A section title in a list of a team's won, drawn and lost matches.
 */
public class KikHeader implements KikGuvItem {

    private final String title;

    public KikHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

package com.tickaroo.kickerlib.core.model.gamedetails;

import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;

/**
 * A headline between the sections of a match preview.
 */
public class KikGamePreviewHeadline implements KikGamePreviewItem {

    private final String headline;

    public KikGamePreviewHeadline(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}

package com.tickaroo.kickerlib.gamedetails.comparison.model;

import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsComparisonItem;

/**
 * The title of a section of the comparison of two teams.
 */
public class KikGameDetailsComparisonSection implements KikGameDetailsComparisonItem {

    private final String title;

    public KikGameDetailsComparisonSection(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

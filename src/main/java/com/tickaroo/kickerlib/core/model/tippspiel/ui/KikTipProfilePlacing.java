package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipProfileItem;

/**
 * One box of a profile: a description ("Platz", "Punkte") and its value; showBlackBg inverts the box.
 */
public class KikTipProfilePlacing implements KikTipProfileItem {

    private String description;
    private String points;
    private boolean showBlackBg;

    public KikTipProfilePlacing(String description, String points, boolean showBlackBg) {
        this.description = description;
        this.points = points;
        this.showBlackBg = showBlackBg;
    }

    public String getDescription() {
        return description;
    }

    public String getPoints() {
        return points;
    }

    public boolean isShowBlackBg() {
        return showBlackBg;
    }
}

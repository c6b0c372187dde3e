package com.tickaroo.kickerlib.model.tipp.notifications;

import com.tickaroo.kickerlib.model.tipp.KikTipGroup;

/**
 * Plain model with no setters; the counters default to 0 and id and tipgroup to null until
 * assigned.
 */
public class KikTipNotification {
    /**
     * The Notification id
     */
    String id;

    /**
     * The number of new content
     */
    int numbernew;

    /**
     * The number of updated content
     */
    int numberupdated;

    /**
     * the associated tipgroup
     */
    KikTipGroup tipgroup;

    public String getId() {
        return id;
    }

    public int getNumbernew() {
        return numbernew;
    }

    public int getNumberupdated() {
        return numberupdated;
    }

    public KikTipGroup getTipgroup() {
        return tipgroup;
    }
}

/*
 * Single-field holder for the notification candidates; the getter returns the stored reference as
 * is, possibly null.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

public class KikTipMessages {
    /**
     * The candidates
     */
    KikTipNotifcationCandidates candidates;

    public KikTipNotifcationCandidates getCandidates() {
        return candidates;
    }
}

/*
 * Adds one nesting level above the candidates object; the getter returns the stored reference
 * unchanged, which may be null.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

public class KikTipNotificationCandidatesWrapper {
    /**
     * The Notifications for the candidates
     */
    KikTipNotifcationCandidates candidates;

    public KikTipNotifcationCandidates getCandidates() {
        return candidates;
    }
}

/*
 * Single-field holder returning the stored notifications object through its only getter.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

public class KikTipNotificationsWrapper {

    KikTipNotifications notifications;

    public KikTipNotifications getNotifications() {
        return notifications;
    }
}

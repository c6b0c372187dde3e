/*
 * Holds a list of notifications under the singular field name notification; the getter returns the
 * stored list without copying it.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

import java.util.List;

public class KikTipNotificationWrapper {
    /**
     * The notifications
     */
    List<KikTipNotification> notification;

    public List<KikTipNotification> getNotification() {
        return notification;
    }
}

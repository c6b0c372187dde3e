/*
 * Wraps the notification-list wrapper once more, so reaching the list itself takes two getter
 * calls.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

public class KikTipNotificationWrapperWrapper {
    /**
     * The notifications
     */
    KikTipNotificationWrapper notifications;

    public KikTipNotificationWrapper getNotifications() {
        return notifications;
    }
}

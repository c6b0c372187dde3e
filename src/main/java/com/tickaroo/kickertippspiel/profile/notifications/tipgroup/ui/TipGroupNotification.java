/*
 * Wraps one KikTipNotification as an entry of the tip-group notification list and returns it
 * unchanged through its getter.
 */
package com.tickaroo.kickertippspiel.profile.notifications.tipgroup.ui;

import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotification;

public class TipGroupNotification implements TipGroupNotificationItem {

    private KikTipNotification notification;

    public TipGroupNotification(KikTipNotification notification) {
        this.notification = notification;
    }

    public KikTipNotification getNotification() {
        return notification;
    }
}

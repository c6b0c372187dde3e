package com.tickaroo.tiklib.notifications;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the notifications shown for an item (a match, a document, a video...), grouped by the id
 * of the item and a type number, so that they can be cleared together when the item is opened.
 * The system notification of a group has one id, which clearNotifications returns to be cancelled.
 */
public class NotificationSaver {

    private static final String PREFS = "tiklib_notification_saver";

    private static NotificationSaver instance;

    private final SharedPreferences prefs;

    private NotificationSaver(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized NotificationSaver instance(Context context) {
        if (instance == null) {
            instance = new NotificationSaver(context);
        }
        return instance;
    }

    /**
     * Drops the saved notifications of the item and returns the id of their system notification.
     */
    public int clearNotifications(String id, int type) {
        String key = type + ":" + id;
        prefs.edit().remove(key).apply();
        return key.hashCode();
    }
}

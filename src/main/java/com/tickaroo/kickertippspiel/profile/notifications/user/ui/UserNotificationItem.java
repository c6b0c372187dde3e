/*
 * Marker type for every row kind in the user notification list.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user.ui;

public interface UserNotificationItem {
}

/*
 * List row holding the text shown when there are no notifications.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user.ui;

public class UserNoNotifications implements UserNotificationItem {

    private String text;

    public UserNoNotifications(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }


}

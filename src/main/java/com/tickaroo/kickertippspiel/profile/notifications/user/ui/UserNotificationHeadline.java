/*
 * List header with a headline and a subheadline, shared by the user and tip group notification
 * lists.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user.ui;

import com.tickaroo.kickertippspiel.profile.notifications.tipgroup.ui.TipGroupNotificationItem;

public class UserNotificationHeadline implements UserNotificationItem, TipGroupNotificationItem {

    private String headline;
    private String subHeadline;

    public UserNotificationHeadline(String headline, String subHeadline) {
        this.headline = headline;
        this.subHeadline = subHeadline;
    }

    public String getHeadline() {
        return headline;
    }

    public String getSubHeadline() {
        return subHeadline;
    }

}

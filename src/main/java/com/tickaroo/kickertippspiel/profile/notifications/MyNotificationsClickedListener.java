/*
 * Receives the clicks MyNotificationsAdapter forwards from notification rows; the two action
 * callbacks also get the row's adapter position.
 */
package com.tickaroo.kickertippspiel.profile.notifications;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;

public interface MyNotificationsClickedListener {

    void onNotificationClicked(KikTipNotification notification);
    void onMarkAsReadClicked(KikTipNotification notification, int position);
    void onCancelInvitationClicked(KikTipNotification notification, int position);

}

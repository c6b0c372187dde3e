/*
 * Screen contract for user notifications: besides loading the notifications wrapper, it receives
 * the presenter's success callbacks, each with the adapter position of the changed item.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user;

import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationsWrapper;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface UserNotificationView extends TikMvpView<KikTipNotificationsWrapper> {

    void onMarkAsReadSuccess(int position);
    void onUpdateCandidateSuccess(UserNotification notification, int position);


}

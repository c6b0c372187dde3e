/*
 * Extends the MVP view for the candidates model with the two success callbacks that the
 * presenter's update subscribers call.
 */
package com.tickaroo.kickertippspiel.profile.notifications;

import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationCandidatesWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface MyNotificationsView extends TikMvpView<KikTipNotificationCandidatesWrapper> {

    void onMarkAsReadSuccess();
    void onInvitationCancelSuccess();
}

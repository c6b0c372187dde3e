/*
 * Loads the admin notifications for the current participant from tippApi and hands the request to
 * TipBasePresenter's subscribe together with the pull-to-refresh flag. userManager must be
 * injected before loadData is called, since loadData reads it.
 */
package com.tickaroo.kickertippspiel.profile.notifications.tipgroup;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationWrapperWrapper;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

import javax.inject.Inject;

public class TipGroupNotificationPresenter extends TipBasePresenter<TipGroupNotificationView, KikTipNotificationWrapperWrapper> {

    @Inject
    KikIUserManager userManager;

    public TipGroupNotificationPresenter(Injector injector) {
        super(injector);
    }


    public void loadData(boolean pullToRefresh) {
        subscribe(
                tippApi.getAdminNotifications(userManager.getParticipantIdOrZero()), pullToRefresh
        );
    }
}

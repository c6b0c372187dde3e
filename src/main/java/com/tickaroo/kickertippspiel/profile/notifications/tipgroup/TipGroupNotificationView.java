/*
 * MVP view contract typed to the notification wrapper model; it adds no methods beyond TikMvpView.
 */
package com.tickaroo.kickertippspiel.profile.notifications.tipgroup;

import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationWrapperWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface TipGroupNotificationView extends TikMvpView<KikTipNotificationWrapperWrapper> {



}

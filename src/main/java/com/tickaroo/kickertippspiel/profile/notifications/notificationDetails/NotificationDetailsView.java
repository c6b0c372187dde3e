/*
 * MVP view contract for the details screen, carrying no data (Void).
 */
package com.tickaroo.kickertippspiel.profile.notifications.notificationDetails;

import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface NotificationDetailsView extends TikMvpView<Void> {
}

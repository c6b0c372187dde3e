/*
 * Row contract NotificationSwipeListener uses to find ViewPager ancestors, shift the row and
 * restore it.
 */
package com.tickaroo.kickertippspiel.profile.notifications.swipe;

import android.view.ViewParent;

public interface SwipeAbleNotification {

    ViewParent getParent();

    void reset();

    void timeReset();

    void translate(float xTranslation);
}

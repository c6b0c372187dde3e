/*
 * Delivers one push intent to PushMessageProcessor as a started service and reads the resulting
 * notification back from the shadow NotificationManager. The test checks the title, the text, and
 * the activity that the notification's content intent opens.
 */
package com.tickaroo.kickertippspiel.settings;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickertippspiel.home.HomeActivity;
import com.tickaroo.pusharoo3.fcm.PusharooFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push message becomes a notification that opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageProcessorTest {

    @Test
    public void showsTheMessageAndOpensHome() {
        // The messaging-event action, with headline and message extras whose values are expected
        // back as the title and text.
        Intent push = new Intent(PusharooFirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("headline", "Tipp-Erinnerung")
                .putExtra("message", "Der 12. Spieltag beginnt morgen.");
        // create must run before startCommand; flags 0 and start id 1 are passed.
        Robolectric.buildService(PushMessageProcessor.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is expected to be posted under id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Tipp-Erinnerung", shadowOf(notification).getContentTitle().toString());
        assertEquals("Der 12. Spieltag beginnt morgen.", shadowOf(notification).getContentText().toString());
        // getSavedIntent returns the intent wrapped in the PendingIntent, and its component names
        // the screen it opens.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
    }
}

package com.tickaroo.kickertippspiel.profile.notifications;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The own notifications: the open invitation to a tip group that the server holds for the participant, accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class MyNotificationsActivityTest {

    @Rule
    public final TestRule server = StandInTests.server("11", "1", "Kai Tipper");

    @Test
    public void acceptsTheOpenInvitation() throws Exception {
        MyNotificationsActivity activity = Robolectric.buildActivity(MyNotificationsActivity.class,
                new LinkService().getMyNotificationIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        StandInTests.waitForText(activity, "unbearbeitet");

        // Accepting it in the list, confirmed in the dialog, is sent to the server and shown.
        activity.findViewById(R.id.notification_accept).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandInTests.waitForText(activity, "angenommen");
    }
}

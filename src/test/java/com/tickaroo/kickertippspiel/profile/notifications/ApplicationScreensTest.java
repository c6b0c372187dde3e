package com.tickaroo.kickertippspiel.profile.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity;
import com.tickaroo.kickertippspiel.tipgroup.edit.openapplications.TipGroupOpenApplicationsActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** A group admin's screens for one open application: its details, and the group's list of open applications. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationScreensTest {

    @Rule
    public final TestRule server = StandInTests.server("13", "3", "Tom Torwart");

    /** Kai's open application to Tom's group, as the stand-in sends it to Tom (the first of his inbox). */
    private static KikTipApplication application() throws Exception {
        return LoganSquare.parse(StandInTests.feed("/tip.svc/json/GetParticipantCandidates/participantId/3"), KikTipNotificationCandidatesWrapper.class)
                .getCandidates().getMessageBlocks().get(0).getCandidates().getApplication().get(0);
    }

    @Test
    public void detailsAcceptTheApplication() throws Exception {
        KikTipNotification notification = new KikTipNotification(502, "Kai Tipper", "", "", "open", "",
                KikTipNotification.NotificationType.TYPE_OPEN, application(), null);
        Activity details = Robolectric.buildActivity(NotificationDetailsActivity.class,
                new LinkService().getNotificationDetailIntent(RuntimeEnvironment.getApplication(), notification)).setup().get();
        StandInTests.waitForText(details, "Kai Tipper");
        StandInTests.waitForText(details, "Stammtisch Fürth");

        details.findViewById(R.id.confirm_button).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandInTests.waitFor(details::isFinishing);
        assertEquals("Bewerbung erfolgreich bearbeitet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openApplicationsHandBackTheAnsweredOne() throws Exception {
        Activity list = Robolectric.buildActivity(TipGroupOpenApplicationsActivity.class, new LinkService()
                .getOpenApplicationsIntent(RuntimeEnvironment.getApplication(), Collections.singletonList(application()))).setup().get();
        StandInTests.waitForText(list, "Kai Tipper");

        list.findViewById(R.id.notification_accept).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        list.onBackPressed();
        Intent result = shadowOf(list).getResultIntent();
        KikTipApplication answered = result.<KikTipApplication>getParcelableArrayListExtra(TipGroupOpenApplicationsActivity.INTENT_EXTRA_APPLICATION_LIST).get(0);
        assertEquals("9002 accepted", answered.getId() + " " + answered.getState());
    }
}

package com.tickaroo.kickertippspiel.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.soundcloud.android.crop.Crop;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.profile.notifications.MyNotificationsActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The own profile (with a new picture; an admin's with the admin's notifications) and another participant's (with his
 * score and place in the group and in each of its leagues), opened as the app's links open them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Rule
    public final TestRule server = StandInTests.server("11", "1", "Kai Tipper");

    private static ProfileActivity open(String participantId, String tipGroupId) {
        Intent intent = new LinkService().getProfileIntent(RuntimeEnvironment.getApplication(), participantId, tipGroupId);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picture for real, as the start does
    public void showsTheOwnProfileAndUploadsAPicture() throws Exception {
        ProfileActivity mine = open("1", null);
        StandInTests.waitForText(mine, "Kai Tipper");
        StandInTests.waitForText(mine, "Abmelden");
        StandInTests.waitForText(mine, "WETTBEWERBS-ÜBERSICHT");

        // The cropped picture comes back from the crop screen and is sent to the server.
        File picture = new File(mine.getCacheDir(), "cropped");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        mine.onActivityResult(Crop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture)));
        StandInTests.waitFor(() -> mine.findViewById(R.id.option_change_picture).isShown());
        assertFalse(StandInTests.shows(mine.getWindow().getDecorView(), "Fehler beim Upload"));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the group's leagues below its score in view
    public void showsAnotherParticipantInTheirTipGroup() throws Exception {
        ProfileActivity other = open("3", "502");
        StandInTests.waitForText(other, "Tom Torwart");
        StandInTests.waitForText(other, "STAND IN DER TIPPGRUPPE");
        StandInTests.waitForText(other, "Stammtisch Fürth");
        // his score and his place in the group's ranking
        assertEquals("Punkte|49|", StandInTests.texts((View) StandInTests.find(other.getWindow().getDecorView(), "Punkte").getParent()));
        assertEquals("Platz|1.|", StandInTests.texts((View) StandInTests.find(other.getWindow().getDecorView(), "Platz").getParent()));
        // and in each of the group's leagues
        StandInTests.waitFor(() -> StandInTests.texts(other.getWindow().getDecorView()).contains("WETTBEWERBS-ÜBERSICHT|Bundesliga|1.|49|2. Bundesliga|1.|49|"));
    }

    @Test
    public void anAdminsNotificationsOpenWithTheAdminTab() throws Exception {
        StandInTests.logIn("12", "2", "Lena Ball");
        ProfileActivity mine = open("2", null);
        StandInTests.waitForText(mine, "Bürotippspiel");
        ((View) mine.findViewById(R.id.menu_profile_notifcationcount).getParent()).performClick();
        Activity notifications = Robolectric.buildActivity(MyNotificationsActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        StandInTests.waitForText(notifications, "Tippgruppen-Admin");
    }
}

/*
 * Drives the club screen through the UI against the server set up by StandInTests. The league
 * screen opens on league 1, and Finger taps the table tab and a club. The club screen is then
 * built from the intent that the league screen started. Each news link is checked by the target
 * class name and one string extra of the intent it starts, without launching the target. The
 * social media tab is then checked for one post that must show and one that must not.
 */
package com.tickaroo.kickerlib.clubdetails;

import android.app.Activity;
import android.content.Intent;

import com.tickaroo.kickerlib.FeatureScreensTest;
import com.tickaroo.kickerlib.league.KikLeagueActivity;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.Finger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A club tapped in the league table opens its own record: its name, its News tab with the club's news (TeamNews), whose
 * links to a drawing, a video, the table calculator and a web page open those screens, and its own social media posts
 * and no other club's.
 */
@RunWith(RobolectricTestRunner.class)
public class KikClubDetailsActivityTest {

    /**
     * The server rule from StandInTests runs around each test, so the screens' loads have
     * something to answer them.
     */
    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void clubFromTheTableShowsItsOwnNewsAndSocialMedia() throws Exception {
        Activity league = FeatureScreensTest.openLaidOut(KikLeagueActivity.class, new Intent().putExtra(KikLeagueActivity.KEY_EXTRA_LEAGUE_ID, "1"));
        Finger.tap(league, "Tabelle");
        Finger.tap(league, "Dortmund");
        // Robolectric does not start the next activity on its own. The intent queued by the tap is
        // taken and opened by hand, so the club screen sees exactly what the league screen sent.
        Activity club = FeatureScreensTest.openLaidOut(KikClubDetailsActivity.class, shadowOf(league).getNextStartedActivity());
        StandInTests.waitForText(club, "Borussia Dortmund");

        // Each row holds the link text to tap, the expected activity class name, the extra key and
        // the expected extra value. The loop reads them by index, so the column order matters.
        String[][] links = {
                {"Dortmund trifft im Achtelfinale", "com.tickaroo.kickerlib.drawing.KikDrawingActivity", "drawing_activity_aua_id", "12"},
                {"Die Tore des Derbys", "com.tickaroo.kickerlib.videocenter.single.KikSingleVideoActivity", "singlevideo_activity_video_id", "9001"},
                {"Der Tabellenrechner zur EM", "com.tickaroo.kickerlib.tablecalculator.TableCalculatorActivity", "table_calculator_league_id", "107"},
                {"Stadionführungen im Winter", "com.tickaroo.kickertippspiel.webview.TippWebviewActivity", "webview_activity_url", "https://example.org/stadionfuehrung"}};
        for (String[] link : links) {
            Finger.tap(club, link[0]);
            // getNextStartedActivity takes the intent off the queue, so each tap is matched with
            // its own intent. A tap that started nothing gives null and fails at getComponent.
            Intent opened = shadowOf(club).getNextStartedActivity();
            assertEquals(link[1], opened.getComponent().getClassName());
            assertEquals(link[3], opened.getStringExtra(link[2]));
        }

        Finger.tap(club, "Social Media");
        // Waiting for this post first makes sure the tab has loaded. Without it, the absence check
        // below could pass on an empty list.
        StandInTests.waitForText(club, "Auf nach München!");
        // shows searches the whole decor view, so the text must not appear anywhere on the screen.
        assertFalse(StandInTests.shows(club.getWindow().getDecorView(), "Derbysieg!"));
    }
}

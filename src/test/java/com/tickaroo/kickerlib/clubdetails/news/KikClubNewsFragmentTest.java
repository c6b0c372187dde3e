package com.tickaroo.kickerlib.clubdetails.news;

import android.app.Activity;
import android.content.Intent;

import com.tickaroo.kickerlib.FeatureScreensTest;
import com.tickaroo.kickerlib.clubdetails.KikClubDetailsActivity;
import com.tickaroo.kickerlib.league.KikLeagueActivity;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.Finger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A club from the league table: its News tab shows the club's news (TeamNews), and the news that link a drawing,
 * a video, the table calculator and a web page open those screens.
 */
@RunWith(RobolectricTestRunner.class)
public class KikClubNewsFragmentTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void clubFromTheTableShowsItsNewsWhoseLinksOpenTheirScreens() throws Exception {
        Activity league = FeatureScreensTest.openLaidOut(KikLeagueActivity.class, new Intent().putExtra(KikLeagueActivity.KEY_EXTRA_LEAGUE_ID, "1"));
        Finger.tap(league, "Tabelle");
        Finger.tap(league, "Dortmund");
        Activity club = FeatureScreensTest.openLaidOut(KikClubDetailsActivity.class, shadowOf(league).getNextStartedActivity());
        StandInTests.waitForText(club, "Borussia Dortmund");

        String[][] links = {
                {"Dortmund trifft im Achtelfinale", "com.tickaroo.kickerlib.drawing.KikDrawingActivity", "drawing_activity_aua_id", "12"},
                {"Die Tore des Derbys", "com.tickaroo.kickerlib.videocenter.single.KikSingleVideoActivity", "singlevideo_activity_video_id", "9001"},
                {"Der Tabellenrechner zur EM", "com.tickaroo.kickerlib.tablecalculator.TableCalculatorActivity", "table_calculator_league_id", "107"},
                {"Stadionführungen im Winter", "com.tickaroo.kickertippspiel.webview.TippWebviewActivity", "webview_activity_url", "https://example.org/stadionfuehrung"}};
        for (String[] link : links) {
            Finger.tap(club, link[0]);
            Intent opened = shadowOf(club).getNextStartedActivity();
            assertEquals(link[1], opened.getComponent().getClassName());
            assertEquals(link[3], opened.getStringExtra(link[2]));
        }
    }
}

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

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A club tapped in the league table opens its own record: its name, its social media posts and no other club's. */
@RunWith(RobolectricTestRunner.class)
public class KikClubDetailsActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void clubFromTheTableShowsItsOwnSocialMedia() throws Exception {
        Activity league = FeatureScreensTest.openLaidOut(KikLeagueActivity.class, new Intent().putExtra(KikLeagueActivity.KEY_EXTRA_LEAGUE_ID, "1"));
        Finger.tap(league, "Tabelle");
        Finger.tap(league, "Dortmund");
        Activity club = FeatureScreensTest.openLaidOut(KikClubDetailsActivity.class, shadowOf(league).getNextStartedActivity());
        StandInTests.waitForText(club, "Borussia Dortmund");
        Finger.tap(club, "Social Media");
        StandInTests.waitForText(club, "Auf nach München!");
        assertFalse(StandInTests.shows(club.getWindow().getDecorView(), "Derbysieg!"));
    }
}

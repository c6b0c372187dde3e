/*
 * Checks that a tournament picked from the competition list opens as a league screen whose "Mein
 * Turnier" tab shows the table calculator's group stage.
 */
package com.tickaroo.kickertippspiel.league;

import android.app.Activity;

import com.tickaroo.kickerlib.FeatureScreensTest;
import com.tickaroo.kickerlib.league.list.KikLeagueListActivity;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** A special league (a tournament) chosen from the competition list has the table calculator as its "Mein Turnier" tab. */
@RunWith(RobolectricTestRunner.class)
public class TipLeagueTournamentTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void tournamentShowsTheTableCalculatorTab() throws Exception {
        // The list is opened laid out, so that taps can land on its rows.
        Activity leagues = FeatureScreensTest.openLaidOut(KikLeagueListActivity.class,
                new LinkService().getCompetitionListIntent(RuntimeEnvironment.getApplication(), false, false));
        // The category has to be opened first, so that the tournament's row is there to tap.
        Finger.tap(leagues, "International");
        Finger.tap(leagues, "EM 2028");
        Activity tournament = StandInTests.open(TipLeagueActivity.class, shadowOf(leagues).getNextStartedActivity());
        StandInTests.waitForText(tournament, "GER");

        // The group-stage text only appears once the tab is selected.
        Finger.tap(tournament, "Mein Turnier");
        StandInTests.waitForText(tournament, "Gruppenphase");
    }
}

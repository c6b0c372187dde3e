package com.tickaroo.kickerlib.tennis.tournament.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.utils.KikLinkServiceImpl;
import com.tickaroo.kickerlib.sports.KikSportsActivity;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * A tournament tapped in the sports screen's tennis tournament list opens the tournament's screen: the tabs that
 * its info gives (info, live, singles), the info tab with the tournament's data and the live tab beside it with its
 * matches.
 */
@RunWith(RobolectricTestRunner.class)
public class KikTennisTournamentDetailActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void tappedTournamentShowsItsTabsWithInfoAndMatches() throws Exception {
        KikRessort list = new KikRessort(KikRessort.TYPE_TOURNAMENT_LIST, "Turniere");
        list.setSportId("5");
        list.setTag("atp");
        ArrayList<KikRessort> ressorts = new ArrayList<>();
        ressorts.add(list);
        Activity sports = StandInTests.open(KikSportsActivity.class,
                new KikLinkServiceImpl().getSportsIntent(RuntimeEnvironment.getApplication(), "Tennis", ressorts, list));
        StandInTests.waitForText(sports, "Hallen-Masters München");

        View row = StandInTests.find(sports.getWindow().getDecorView(), "Hallen-Masters München");
        Finger.tap(row);
        StandInTests.waitFor(() -> shadowOf(sports).peekNextStartedActivity() != null);

        Intent intent = shadowOf(sports).getNextStartedActivity();
        assertEquals(KikTennisTournamentDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity tournament = StandInTests.open(KikTennisTournamentDetailActivity.class, intent);
        for (String text : new String[] {"Hallen-Masters München", "Info", "Live", "Einzel", "TURNIERINFOS", "Hartplatz (Halle)", "Halbfinale"}) {
            StandInTests.waitForText(tournament, text);
        }
        StandInTests.waitForText(tournament, "Berger"); // a match of the live tab, the page beside the info
    }
}

package com.tickaroo.kickerlib.meinkicker.choice;

import android.app.Activity;
import android.content.Intent;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.meinkicker.leagueAddTeam.KikMeinKickerSettingsLeagueAddTeamActivity;
import com.tickaroo.kickerlib.meinkicker.settings.KikMeinKickerSettingsActivity;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.Finger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Mein kicker's "add a club": the choice screen lists the popular leagues (MyTopLeagues), and a league opens its clubs to choose from. */
@RunWith(RobolectricTestRunner.class)
public class KikMeinKickerSettingsChoiceActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void addingAClubOffersThePopularLeagues() throws Exception {
        Activity settings = Robolectric.buildActivity(KikMeinKickerSettingsActivity.class).setup().get();
        // Under Robolectric the click only records the intent it starts; the choice screen is
        // opened from that intent on the next line.
        settings.findViewById(R.id.meinKickerSettingsAdd).performClick();
        Activity choice = StandInTests.open(KikMeinKickerSettingsChoiceActivity.class, shadowOf(settings).getNextStartedActivity());
        // Waiting for the heading makes sure the popular leagues arrived before the tap.
        StandInTests.waitForText(choice, "Beliebte Ligen");

        Finger.tap(choice, "2. Bundesliga");
        Intent clubs = shadowOf(choice).getNextStartedActivity();
        assertEquals(KikMeinKickerSettingsLeagueAddTeamActivity.class.getName(), clubs.getComponent().getClassName());
        // The tapped "2. Bundesliga" row must pass the id "2" that the feed gives for it.
        assertEquals("2", clubs.getStringExtra(KikMeinKickerSettingsLeagueAddTeamActivity.KEY_EXTRA_LEAGUE_ID));
    }
}

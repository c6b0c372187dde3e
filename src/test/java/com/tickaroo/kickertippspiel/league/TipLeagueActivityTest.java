package com.tickaroo.kickertippspiel.league;

import android.app.Activity;

import com.tickaroo.kickertippspiel.AppServer;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.TippApplication;
import com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A league of the menu shows a logged-in participant its round's matches from the stand-in, and its ranking the
 * participants of the round.
 */
@RunWith(RobolectricTestRunner.class)
public class TipLeagueActivityTest {

    @BeforeClass public static void startServer() throws Exception {
        AppServer.start();
    }

    @AfterClass public static void stopServer() {
        AppServer.stop();
    }

    @Test
    public void showsTheRoundAndTheRanking() throws Exception {
        ((TippApplication) RuntimeEnvironment.getApplication()).getUserManager()
                .doKickerLogin("kai@example.org", "geheim-kai", "tippspiel").toBlocking().first();
        Activity league = Robolectric.buildActivity(TipLeagueActivity.class,
                new LinkService().getTipLeagueIntent(RuntimeEnvironment.getApplication(), "1", "Bundesliga")).setup().get();
        StandInTests.waitForText(league, "Nürnberg");

        Activity ranking = Robolectric.buildActivity(TipLeagueRankingActivity.class, TipLeagueRankingActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), "1", "2026-27", "12", "Bundesliga", "12. Spieltag", 1)).setup().get();
        StandInTests.waitForText(ranking, "Lena Ball");
    }
}

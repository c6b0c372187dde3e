/*
 * Fetches a participant's match through the Retrofit API that StandInFeeds builds on the server's
 * live path and checks the mapped teams, league and tip. toBlocking().first() waits for the
 * Observable's first item, so the test runs synchronously.
 */
package com.tickaroo.kickerlib.http.retrofit.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tickaroo.kickerlib.http.StandInFeeds;
import com.tickaroo.kickerlib.model.match.KikMatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The library's tip feeds, requested from the stand-in server and read by the LoganSquare mappers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikTippApiTest {

  @Rule
  public final StandInFeeds feeds = new StandInFeeds();

  @Test
  public void matchOfAParticipantIsReadWithTeamsLeagueAndTip() {
    KikMatch match = feeds.api(KikTippApi.class).getMatchInfoByParticipant("7001", "2").toBlocking().first().getMatch();

    assertEquals("7001", match.getId());
    assertEquals("1. FC Nürnberg", match.getHomeTeam().getLongName());
    assertEquals("Fürth", match.getGuestTeam().getShortName());
    assertEquals("Bundesliga", match.getLeague().getLongName());
    // The tip is still open: its home result is null, not zero.
    assertEquals(null, match.getTipResult().getHomeResult());
  }
}

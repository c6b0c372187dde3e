package com.tickaroo.kickerlib.model.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.http.StandInFeeds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;

/**
 * A participant's match feed as the stand-in server serves it, read by the LoganSquare mappers the
 * tip APIs' converter uses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikMatchJsonTest {

  @Rule
  public final StandInFeeds feeds = new StandInFeeds();

  @Test
  public void matchIsReadWithTeamsLeagueAndOpenTip() throws Exception {
    KikMatch match;
    // The path names match 7001 and participant 1; try-with-resources closes the stream once
    // parsing is done.
    try (InputStream in = new URL("http://localhost:" + feeds.server.getPort()
        + "/live/tip.svc/json/GetMatchInfoByParticipant/matchId/7001/participantId/1").openStream()) {
      match = LoganSquare.parse(in, KikMatchWrapper.class).getMatch();
    }

    assertEquals("7001", match.getId());
    assertEquals("1. FC Nürnberg", match.getHomeTeam().getLongName());
    assertEquals("Fürth", match.getGuestTeam().getShortName());
    assertEquals("Bundesliga", match.getLeague().getLongName());
    // An open tip has no home result, so the mapper must leave it null instead of defaulting it to
    // zero.
    assertNull(match.getTipResult().getHomeResult());
  }
}

package com.tickaroo.kickerlib.model.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * A participant's match feed as the stand-in server serves it, read by the LoganSquare mappers the
 * tip APIs' converter uses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikMatchJsonTest {

  @Test
  public void matchIsReadWithTeamsLeagueAndOpenTip() throws Exception {
    KikMatch match;
    try (InputStream in = new FileInputStream("stubs/server/data/GetMatchInfoByParticipant.json")) {
      match = LoganSquare.parse(in, KikMatchWrapper.class).getMatch();
    }

    assertEquals("7001", match.getId());
    assertEquals("1. FC Nürnberg", match.getHomeTeam().getLongName());
    assertEquals("Fürth", match.getGuestTeam().getShortName());
    assertEquals("Bundesliga", match.getLeague().getLongName());
    assertNull(match.getTipResult().getHomeResult());
  }
}

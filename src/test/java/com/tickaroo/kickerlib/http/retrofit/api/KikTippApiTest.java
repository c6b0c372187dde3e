package com.tickaroo.kickerlib.http.retrofit.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The library's tip feeds, requested from the stand-in server and read by the LoganSquare mappers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikTippApiTest {

  private StandInServer server;
  private KikTippApi api;

  @Before
  public void setUp() throws Exception {
    server = new StandInServer(new File("stubs/server/data"), 0);
    api = new Retrofit.Builder().baseUrl("http://localhost:" + server.getPort() + "/live/")
        .addConverterFactory(LoganSquareConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build().create(KikTippApi.class);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void matchOfAParticipantIsReadWithTeamsLeagueAndTip() {
    KikMatch match = api.getMatchInfoByParticipant("7001", "2").toBlocking().first().getMatch();

    assertEquals("7001", match.getId());
    assertEquals("1. FC Nürnberg", match.getHomeTeam().getLongName());
    assertEquals("Fürth", match.getGuestTeam().getShortName());
    assertEquals("Bundesliga", match.getLeague().getLongName());
    assertEquals(null, match.getTipResult().getHomeResult());
  }
}

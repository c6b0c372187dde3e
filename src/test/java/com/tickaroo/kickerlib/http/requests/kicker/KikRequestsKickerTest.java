package com.tickaroo.kickerlib.http.requests.kicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.hannesdorfmann.httpkit.DefaultHttpKit;
import com.hannesdorfmann.httpkit.cache.HybridCache;
import com.hannesdorfmann.httpkit.parser.LoganSquareParserWriter;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikCoachWrapper;
import com.tickaroo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The kicker feeds, built by KikRequestsKicker on the feed URL of the resources, answered by the
 * stand-in server (on a free port) and read through HttpKit into the model, as the presenters load them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikRequestsKickerTest {

  private StandInServer server;
  private DefaultHttpKit httpKit;
  private Application app;
  private KikRequestsKicker requests;

  @Before
  public void setUp() throws Exception {
    server = new StandInServer(new File("stubs/server/data"), 0);
    // The feed URL of the resources with the port that this server got.
    requests = new KikRequestsKicker() {
      @Override
      public String getBaseFeedUrl(Context context) {
        return super.getBaseFeedUrl(context).replace(":" + StandInServer.PORT + "/", ":" + server.getPort() + "/");
      }
    };
    app = RuntimeEnvironment.getApplication();
    HybridCache<String, Object> cache = new HybridCache<>();
    cache.getParserWriterPool().add("application/json", new LoganSquareParserWriter());
    httpKit = new DefaultHttpKit(app);
    httpKit.setCache(cache);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void liveConferenceOfALeagueHasItsRunningMatchesAndEvents() throws Exception {
    KikLeague league = this.<KikLeagueWrapper>load(requests.getLiveConferenceData(app, "1")).getLeague();

    assertEquals("Bundesliga", league.getLongName());
    assertEquals(2, league.getMatches().getMatches().size());
    assertEquals(true, league.getMatches().getMatches().get(0).isLive());
    assertEquals("7001", league.getEvents().getEvents().get(0).getMatchId());
  }

  @Test
  public void liveMatchesOfASportAreReadByLeague() throws Exception {
    KikLeaguesWrapper live = load(requests.getLiveCenterData(app, "1", false));

    assertEquals("2. Bundesliga", live.getLeaguesList().get(1).getLongName());
    assertEquals("Hannover 96", live.getLeaguesList().get(1).getMatches().getMatches().get(0).getHomeTeam().getLongName());
  }

  @Test
  public void matchInfoHasTheScoreAndTickerOfTheMatch() throws Exception {
    KikMatch match = this.<KikMatchWrapper>load(requests.getMatchInfo(app, "7001")).getMatch();

    assertEquals(2, match.getResults().getCurrentHomeScore());
    assertEquals(2, match.getEvents().getEvents().size());
  }

  @Test
  public void competitionListHasItsRessortsAndTheLeaguesOfEach() throws Exception {
    KikNavigationWrapper navigation = load(requests.getNavigation(app, null, null));
    KikRessort international = navigation.getNavigation().getRessortGroup().get(0).getRessorts().get(1);
    KikLeaguesWrapper leagues = load(requests.getLeagueList(app, international.getRessortId(), international.getSportId()));

    assertEquals("leaguelist", international.getType());
    assertEquals("Champions League", leagues.getLeaguesList().get(0).getLongName());
  }

  @Test
  public void lineupOfAMatchHasEachTeamsPlayersWithTheirPositions() throws Exception {
    KikMatch match = this.<KikMatchWrapper>load(requests.getMatchLineup(app, "7001")).getMatch();

    assertEquals(11, match.getGuestTeam().getPlayers().getPlayers().get(0).getPosition());
    assertEquals(true, match.getHomeTeam().getPlayers().getPlayers().get(9).hasGoalShots());
  }

  @Test
  public void coachProfileIsReadWithItsTeam() throws Exception {
    KikCoach coach = this.<KikCoachWrapper>load(requests.getCoachInfo(app, "4711")).getCoach().get(0);

    assertEquals("Thomas Weber", coach.getLongName());
    assertEquals("1. FC Nürnberg", coach.getTeam().getLongName());
  }

  /** Executes the request and runs the main looper until HttpKit hands over the answer. */
  private <T> T load(HttpRequest request) throws Exception {
    final Object[] result = new Object[1];
    httpKit.execute(request, new HttpResponseReceiver<T>() {
      @Override
      public void onSuccess(HttpResponse<T> response) {
        result[0] = response;
      }

      @Override
      public void onFailure(HttpRequest failedRequest, Exception e) {
        result[0] = e;
      }
    });
    for (int i = 0; i < 500 && result[0] == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    if (result[0] instanceof Exception) {
      throw (Exception) result[0];
    }
    return ((HttpResponse<T>) result[0]).getValue();
  }
}

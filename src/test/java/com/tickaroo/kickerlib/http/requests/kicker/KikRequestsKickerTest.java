/*
 * Loads kicker feeds through the StandInFeeds rule. Each test builds a request with
 * KikRequestsKicker, whose base URL the rule rewrites to the server's port, and load runs it
 * through HttpKit and returns the parsed wrapper. The expected values come from the server's stub
 * data, so changing those files changes what these tests expect. The type argument on load only
 * picks the type the result is cast to; because of erasure, a wrong one fails with a
 * ClassCastException where the result is used.
 */
package com.tickaroo.kickerlib.http.requests.kicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tickaroo.kickerlib.core.model.formulaone.KikF1Driver;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Ranking;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikStatisticsWrapper;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.player.KikPlayerWrapper;
import com.tickaroo.kickerlib.core.model.slideshow.KikSlideshowWrapper;
import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisMatch;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentRoundsWrapper;
import com.tickaroo.kickerlib.core.model.video.KikVideoWrapper;
import com.tickaroo.kickerlib.http.StandInFeeds;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikCoachWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The kicker feeds, built by KikRequestsKicker on the feed URL of the resources, answered by the
 * stand-in server (on a free port) and read through HttpKit into the model, as the presenters load them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikRequestsKickerTest {

  /**
   * The rule starts a new server on a free port before each test and stops it after, so tests
   * share no server state.
   */
  @Rule
  public final StandInFeeds feeds = new StandInFeeds();

  /**
   * Robolectric's application supplies the Context that each request builder needs for the feed
   * URL.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void liveConferenceOfALeagueHasItsRunningMatchesAndEvents() throws Exception {
    // Conference for league id 1: the first match must be live, and the first event belongs to
    // match 7001, the same match the info and lineup tests load.
    KikLeague league = feeds.<KikLeagueWrapper>load(feeds.requests.getLiveConferenceData(app, "1")).getLeague();

    assertEquals("Bundesliga", league.getLongName());
    assertEquals(2, league.getMatches().getMatches().size());
    assertEquals(true, league.getMatches().getMatches().get(0).isLive());
    assertEquals("7001", league.getEvents().getEvents().get(0).getMatchId());
  }

  @Test
  public void liveMatchesOfASportAreReadByLeague() throws Exception {
    // Leagues come back as a list in feed order; index 1 is the second league of the sport's live
    // feed.
    KikLeaguesWrapper live = feeds.load(feeds.requests.getLiveCenterData(app, "1", false));

    assertEquals("2. Bundesliga", live.getLeaguesList().get(1).getLongName());
    assertEquals("Hannover 96", live.getLeaguesList().get(1).getMatches().getMatches().get(0).getHomeTeam().getLongName());
  }

  @Test
  public void matchInfoHasTheScoreAndTickerOfTheMatch() throws Exception {
    // Match 7001's info feed carries the current score and two ticker events.
    KikMatch match = feeds.<KikMatchWrapper>load(feeds.requests.getMatchInfo(app, "7001")).getMatch();

    assertEquals(2, match.getResults().getCurrentHomeScore());
    assertEquals(2, match.getEvents().getEvents().size());
  }

  @Test
  public void competitionListHasItsRessortsAndTheLeaguesOfEach() throws Exception {
    // Navigation is loaded with null for both arguments; the second ressort of the first group
    // then supplies the ressort and sport ids for the league list request, chaining the two feeds.
    KikNavigationWrapper navigation = feeds.load(feeds.requests.getNavigation(app, null, null));
    KikRessort international = navigation.getNavigation().getRessortGroup().get(0).getRessorts().get(1);
    KikLeaguesWrapper leagues = feeds.load(feeds.requests.getLeagueList(app, international.getRessortId(), international.getSportId()));

    // The type leaguelist marks a ressort that opens a league list.
    assertEquals("leaguelist", international.getType());
    assertEquals("Champions League", leagues.getLeaguesList().get(0).getLongName());
  }

  @Test
  public void lineupOfAMatchHasEachTeamsPlayersWithTheirPositions() throws Exception {
    // The guest team's first player has position 11, and the home team's tenth player (index 9)
    // reports goal shots.
    KikMatch match = feeds.<KikMatchWrapper>load(feeds.requests.getMatchLineup(app, "7001")).getMatch();

    assertEquals(11, match.getGuestTeam().getPlayers().getPlayers().get(0).getPosition());
    assertEquals(true, match.getHomeTeam().getPlayers().getPlayers().get(9).hasGoalShots());
  }

  @Test
  public void coachProfileIsReadWithItsTeam() throws Exception {
    // The coach feed returns a list; its first entry is the coach with his team embedded.
    KikCoach coach = feeds.<KikCoachWrapper>load(feeds.requests.getCoachInfo(app, "4711")).getCoach().get(0);

    assertEquals("Thomas Weber", coach.getLongName());
    assertEquals("1. FC Nürnberg", coach.getTeam().getLongName());
  }

  @Test
  public void playerRosterScheduleVideoSlideshowAndStatisticsFeedsAreReadIntoTheirWrappers() throws Exception {
    // Each line loads one feed and checks one field, so a broken mapper for any of these wrappers
    // fails this single test; seasons are given in the form 2026-27.
    assertEquals("Jonas Keller", feeds.<KikPlayerWrapper>load(feeds.requests.getPlayerInfo(app, "5101", "81", "2026-27")).getPlayer().getLongName());
    assertEquals("Thomas Weber", feeds.<KikTeamWrapper>load(feeds.requests.getTeamRoster(app, "81", "1", "2026-27")).getTeam().getCoach().getLongName());
    assertEquals("6990", feeds.<KikMatchesWrapper>load(feeds.requests.getTeamSchedule(app, "81")).getMatches().getMatches().get(0).getId());
    assertEquals("Die Tore des Derbys", feeds.<KikVideoWrapper>load(feeds.requests.getVideoDetails(app, "9001")).getVideo().getTitle());
    assertEquals(2, feeds.<KikSlideshowWrapper>load(feeds.requests.getSlideshow(app, "8801")).getSlideshow().getImages().size());
    assertEquals("torjaeger", feeds.<KikStatisticsWrapper>load(feeds.requests.getStatisticsLeagueRequest(app, "1", null))
        .getStatistics().getStatistics().get(0).getType());
  }

  @Test
  public void rosterIsAskedForTheChosenSeason() throws Exception {
    // Only the URL is built here and nothing is loaded, so the test checks that the season
    // argument reaches the path.
    String url = feeds.requests.getTeamRoster(app, "81", "1", "2025-26").getUrl();

    assertTrue(url, url.contains("/saison/2025-26"));
  }

  @Test
  public void formulaOneRankingAndTennisTournamentMatchesAreRead() throws Exception {
    // The ranking request takes only the context; its first driver is the leader, with his team
    // embedded.
    KikF1Driver leader = feeds.<KikF1Ranking>load(feeds.requests.getFormulaOneDriverRanking(app)).getRanking().getDrivers().getDrivers().get(0);
    KikTennisMatch semiFinal = feeds.<KikTennisTournamentRoundsWrapper>load(feeds.requests.getTennisMatches(app, "77", "1"))
        .getRounds().get(0).getMatches().get(0);

    assertEquals("Max Lindner", leader.getLongName());
    assertEquals("Falke Racing", leader.getTeam().getLongName());
    assertEquals("Jan Berger", semiFinal.getPlayerA().getLongName());
    // getaSet returns the set count as a String, so "2" is compared as text.
    assertEquals("2", semiFinal.getResults().getaSet());
  }
}

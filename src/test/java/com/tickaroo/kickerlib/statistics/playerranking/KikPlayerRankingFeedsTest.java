/*
 * Loads two feeds through the StandInFeeds rule. Each request is built from the rule's requests
 * object, and load returns the parsed wrapper as the type of the receiving variable. Each test
 * then reads one value down that wrapper's nesting.
 */
package com.tickaroo.kickerlib.statistics.playerranking;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tickaroo.kickerlib.http.StandInFeeds;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.socialmedia.model.KikSocialMediaWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.scorer.model.KikScorerWrapper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The player ranking and social media feeds as their presenters load them: KikRequestsKicker's
 * request, answered by the stand-in server (on a free port), read through HttpKit into the feed's wrapper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikPlayerRankingFeedsTest {

  /**
   * The rule field must be public for JUnit; both tests use its requests and its load method.
   */
  @Rule
  public final StandInFeeds feeds = new StandInFeeds();

  /**
   * JUnit creates a fresh instance for each test, so each test reads the application of its own
   * run.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void scorerRankingOfALeagueIsReadWithItsPlayers() throws Exception {
    KikScorerWrapper scorer = feeds.load(feeds.requests.getScorerRankingLeagueRequest(app, "1", "2026-27"));
    KikPlayer leader = scorer.getScorer().getPlayer().get(0);

    // The first player in league 1's scorer ranking must have this long name, rank 1 and a sum of
    // 14, held as a string.
    assertEquals("Marco Brandt", leader.getLongName());
    assertEquals(1, leader.getPlatz());
    assertEquals("14", leader.getSumme());
  }

  @Test
  public void socialMediaPostsOfATeamAreRead() throws Exception {
    // The request takes team id 81, the kind verein, a date string and one further string, passed
    // exactly as the builder takes them.
    KikSocialMediaWrapper posts = feeds.load(feeds.requests.getSocialMedia(app, "81", "verein", "01.12.2026", "20"));

    // Only the platform of the first post is checked.
    assertEquals("twitter", posts.getSocialMedias().getSocialMedia().get(0).getPlattform());
  }
}

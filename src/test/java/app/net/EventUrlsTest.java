/*
 * Runs under Robolectric with a test server rule. It builds the tracking URI for project 7 and
 * article "5101" and checks the PlayerConfig that HttpClient2 fetches from it.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.net.model.config.PlayerConfig;

import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The audio player's podcast config, requested where the setting points (the stand-in server) and
 * read into the player's model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventUrlsTest {

  /**
   * The rule provides the local server that the built URI points at.
   */
  @Rule
  public final TestRule server = StandInTests.server();

  @Test
  public void podcastOfAnArticleIsReadFromTheConfigHost() throws Exception {
    Application app = RuntimeEnvironment.getApplication();

    PlayerConfig config = HttpClient2.Companion.fetchPodcastInfo(EventUrls.Companion.buildTrackingUri(app, 7, "5101", null, null));

    // The project id given to the URI comes back in the config, which shows the request reached
    // the matching reply.
    assertEquals(7, config.projectId);
    assertEquals("5101", config.podcast.id);
    assertEquals("Nürnberg gewinnt das Derby", config.podcast.title);
    assertEquals("http://localhost:8717/audio/media/5101", config.podcast.media[0].url);
  }
}

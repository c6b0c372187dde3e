package app.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.net.model.config.PlayerConfig;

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
 * The audio player's podcast config, requested where the setting points (the stand-in server) and
 * read into the player's model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventUrlsTest {

  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = new StandInServer(new File("stubs/server/data"), StandInServer.PORT);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void podcastOfAnArticleIsReadFromTheConfigHost() throws Exception {
    Application app = RuntimeEnvironment.getApplication();

    PlayerConfig config = HttpClient2.Companion.fetchPodcastInfo(EventUrls.Companion.buildTrackingUri(app, 7, "5101", null, null));

    assertEquals(7, config.projectId);
    assertEquals("5101", config.podcast.id);
    assertEquals("Nürnberg gewinnt das Derby", config.podcast.title);
    assertEquals("http://localhost:8717/audio/media/5101", config.podcast.media[0].url);
  }
}

package com.tickaroo.kickerlib.statistics.playerranking;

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
import com.tickaroo.kickerlib.http.requests.kicker.KikRequestsKicker;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.socialmedia.model.KikSocialMediaWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.scorer.model.KikScorerWrapper;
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
 * The player ranking and social media feeds as their presenters load them: KikRequestsKicker's
 * request, answered by the stand-in server (on a free port), read through HttpKit into the feed's wrapper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikPlayerRankingFeedsTest {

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
  public void scorerRankingOfALeagueIsReadWithItsPlayers() throws Exception {
    KikScorerWrapper scorer = load(requests.getScorerRankingLeagueRequest(app, "1", "2026-27"));
    KikPlayer leader = scorer.getScorer().getPlayer().get(0);

    assertEquals("Marco Brandt", leader.getLongName());
    assertEquals(1, leader.getPlatz());
    assertEquals("14", leader.getSumme());
  }

  @Test
  public void socialMediaPostsOfATeamAreRead() throws Exception {
    KikSocialMediaWrapper posts = load(requests.getSocialMedia(app, "81", "2", "01.12.2026", "20"));

    assertEquals("twitter", posts.getSocialMedias().getSocialMedia().get(0).getPlattform());
  }

  /** Executes the request and runs the main looper until HttpKit hands over the answer. */
  @SuppressWarnings("unchecked")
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

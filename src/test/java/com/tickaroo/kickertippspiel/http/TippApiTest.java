package com.tickaroo.kickertippspiel.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.http.StandInFeeds;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's tip game API against the stand-in server: what the app posts is there on the next read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TippApiTest {

  @Rule
  public final StandInFeeds feeds = new StandInFeeds();

  private TippApi api;

  @Before
  public void setUp() {
    api = feeds.api(TippApi.class);
  }

  /** Founded with the Bundesliga as the wizard's presenter sends it (the wrapper as LoganSquare JSON); returns its id. */
  private long found(String title) throws Exception {
    KikTipGroup group = new KikTipGroup();
    group.setTitle(title);
    KikLeague league = new KikLeague();
    league.setId("1");
    group.setLeagues(new KikLeagueListWrapper());
    group.addLeague(league);
    KikTipGroupWrapper wrapper = new KikTipGroupWrapper();
    wrapper.setTipgroup(group);
    RequestBody body = RequestBody.create(LoganSquare.serialize(wrapper), MediaType.get("application/json"));
    return api.insertTipGroup(body, "1").toBlocking().first().getTipgroup().getId();
  }

  @Test
  public void foundedTipGroupIsReadBackWithItsFounderAsAdmin() throws Exception {
    long id = found("Stammtisch");
    KikTipGroup home = api.getTipGroupHome("1", String.valueOf(id)).toBlocking().first().getTipgroup();

    assertEquals("Stammtisch", home.getTitle());
    assertEquals(Integer.valueOf(1), home.getNumberMembers());
    // the count of its competitions, which the details of an invitation to it show
    assertEquals(Integer.valueOf(1), home.getNumberCompetitions());
    assertTrue(home.userIsAdmin());
  }

  /** A logo uploaded as the edit presenters send it (Base64 text) is the group's image, served by its media id. */
  @Test
  public void uploadedLogoIsTheGroupsImage() throws Exception {
    long id = found("Stammtisch");
    byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
    RequestBody text = RequestBody.create(Base64.encodeToString(png, Base64.NO_WRAP), MediaType.get("text/plain; charset=UTF-8"));

    Long mediaId = api.insertImage(String.valueOf(id), "Tippgruppenlogo", "gruppe_" + id + "_logo.png", text)
        .toBlocking().first().getMediaId();

    assertEquals(mediaId, api.getTipGroupHome("1", String.valueOf(id)).toBlocking().first().getTipgroup().getMediaId());
    String path = RuntimeEnvironment.getApplication().getString(R.string.tippspiel_get_image_feed, mediaId, 40, 40);
    try (InputStream in = new URL("http://localhost:" + feeds.server.getPort() + "/live/Media.svc" + path).openStream()) {
      assertArrayEquals(png, in.readAllBytes());
    }
  }
}

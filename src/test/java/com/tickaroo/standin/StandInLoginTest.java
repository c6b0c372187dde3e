package com.tickaroo.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tickaroo.kicker.login.http.LoginApi;
import com.tickaroo.kicker.login.http.SsoLoginApi;
import com.tickaroo.kicker.login.manager.KikSaltGenerator;
import com.tickaroo.kicker.login.manager.KikUserCredentialStorage;
import com.tickaroo.kicker.login.manager.KikUserManager;
import com.tickaroo.kickerlib.http.StandInFeeds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit.RestAdapter;

/**
 * The login manager, joined as the app's module joins it (one RestAdapter on the login feed), signs
 * in with an account of the stand-in's users.json: the stand-in decrypts the password as the login
 * service does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInLoginTest {

  @Rule
  public final StandInFeeds feeds = new StandInFeeds();

  @Test
  public void accountOfTheDataLogsInWithItsParticipant() {
    Application app = RuntimeEnvironment.getApplication();
    RestAdapter adapter = new RestAdapter.Builder().setEndpoint("http://localhost:" + feeds.server.getPort() + "/live/login").build();
    KikUserManager manager = new KikUserManager(app, new KikUserCredentialStorage(app), new KikSaltGenerator(),
        adapter.create(LoginApi.class), adapter.create(SsoLoginApi.class));

    manager.doKickerLogin("kai@example.org", "geheim-kai", "tippspiel").toBlocking().first();

    assertTrue(manager.isLoggedIn());
    assertEquals("1", manager.getParticipantIdOrZero());
  }
}

package com.tickaroo.kickertippspiel.settings;

import android.app.Activity;
import android.content.SharedPreferences;

import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.home.HomeActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertTrue;

/**
 * The settings that the menu opens list the developer settings, without the push settings while
 * no one is logged in. The server setting ("S" staging, "D" dev, else live), stored before the
 * app builds its feeds, points the tip game's requests at that path of the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void listsTheSettings() throws Exception {
        Activity activity = Robolectric.buildActivity(SettingsActivity.class,
                new LinkService().getSettingsIntent(RuntimeEnvironment.getApplication(), "settings")).setup().get();
        StandInTests.waitForText(activity, "Zurück wischen");
        String texts = StandInTests.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("|Cookies und Tracking anpassen|"));
        assertTrue(!texts.contains("|Tipp-Erinnerung|"));
    }

    @Test
    public void serverSettingPicksTheTipFeed() throws Exception {
        SharedPreferences prefs = KikBaseSharedPrefs.getInstance(RuntimeEnvironment.getApplication()).getSharedPreferences();
        prefs.edit().putString("kik_use_server_system", "S").commit();
        PrintStream out = System.out;
        ByteArrayOutputStream requests = new ByteArrayOutputStream(); // the stand-in prints each request
        System.setOut(new PrintStream(requests, true));
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            StandInTests.waitFor(() -> requests.toString().contains(" /staging/tip.svc/json/GetHome/"));
        } finally {
            System.setOut(out);
            prefs.edit().remove("kik_use_server_system").commit();
        }
    }
}

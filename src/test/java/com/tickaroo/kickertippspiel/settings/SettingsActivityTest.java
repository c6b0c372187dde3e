package com.tickaroo.kickertippspiel.settings;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import com.squareup.moshi.Moshi;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.home.HomeActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;
import com.tickaroo.pusharoo3.data.Subscription;
import com.tickaroo.pusharoo3.sync.http.Device;
import com.tickaroo.pusharoo3.sync.http.PusharooApi;
import com.tickaroo.pusharoo3.sync.http.SubscriptionRequest;

import okhttp3.OkHttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertTrue;

/**
 * The settings that the menu opens list the developer settings, without the push settings while
 * no one is logged in. The server setting ("S" staging, "D" dev, else live), stored before the
 * app builds its feeds, points the tip game's requests at that path of the server. Logged in, the
 * tip reminder switched on subscribes the participant's channel at the push server, off drops it.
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

    @Test
    public void tipReminderSwitchedOnAndOffSubscribesAndDropsTheParticipantsChannel() throws Exception {
        StandInTests.logIn("11", "1", "Kai Tipper");
        for (List<String> channels : List.of(List.of("t.p.1"), List.<String>of(), List.of("t.p.1"), List.<String>of())) {
            Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                    new LinkService().getSettingsIntent(RuntimeEnvironment.getApplication(), "settings")).setup().get();
            StandInTests.waitForText(settings, "Tipp-Erinnerung");
            View reminder = (View) StandInTests.find(settings.getWindow().getDecorView(), "Tipp-Erinnerung").getParent();
            Finger.tap(reminder.findViewById(com.tickaroo.kickerlib.core.R.id.switcher));
            settings.onBackPressed(); // saves the settings
            StandInTests.waitFor(() -> channels.equals(pushChannels()));
        }
    }

    /** The channels that the stand-in's push server holds for this device (an empty merge answers them). */
    private static List<String> pushChannels() {
        Application app = RuntimeEnvironment.getApplication();
        Device device = new Device(app.getSharedPreferences("pusharoo", 0).getString("device_id", null), "", app.getPackageName());
        return new PusharooApi(app.getString(R.string.pusharoo_base_url), new Moshi.Builder().build(), new OkHttpClient())
                .update(new SubscriptionRequest(device, List.of())).getSubscriptions().stream()
                .map(Subscription::getChannel).collect(Collectors.toList());
    }
}

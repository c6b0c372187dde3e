package com.tickaroo.kickertippspiel.settings;

import android.app.Activity;

import com.tickaroo.kickertippspiel.AppServer;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The settings that the menu opens list the developer settings, without the push settings while
 * no one is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void listsTheSettings() throws Exception {
        Activity activity = Robolectric.buildActivity(SettingsActivity.class,
                new LinkService().getSettingsIntent(RuntimeEnvironment.getApplication(), "settings")).setup().get();
        AppServer.waitFor(() -> AppServer.texts(activity.getWindow().getDecorView()).contains("Zurück wischen"));
        List<String> texts = AppServer.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("Cookies und Tracking anpassen"));
        assertTrue(!texts.contains("Tipp-Erinnerung"));
    }
}

package com.tickaroo.kickertippspiel.settings;

import android.app.Activity;

import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        StandInTests.waitForText(activity, "Zurück wischen");
        String texts = StandInTests.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("|Cookies und Tracking anpassen|"));
        assertTrue(!texts.contains("|Tipp-Erinnerung|"));
    }
}

/*
 * Opens SettingsActivity with the intent LinkService builds for the settings key. It finds the
 * swipe-back switch by walking from its label's view to the enclosing row, then toggles it. It
 * checks that the stored kik_ui_swipeback value changes only once the activity finishes, not on
 * the click itself.
 */
package com.tickaroo.kickerlib.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.settings.SettingsActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A switched setting is stored when the settings screen is left.
 */
@RunWith(RobolectricTestRunner.class)
public class KikSettingsActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void aSwitchedSettingIsStoredOnLeaving() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                new LinkService().getSettingsIntent(RuntimeEnvironment.getApplication(), "settings")).setup().get();
        StandInTests.waitForText(activity, "Zurück wischen");
        // The label and its switch share a parent row, so R.id.switcher is looked up within that
        // row rather than across the whole screen, where other rows may carry a switch with the
        // same id.
        SwitchCompat switcher = ((View) StandInTests.find(activity.getWindow().getDecorView(), "Zurück wischen").getParent()).findViewById(R.id.switcher);
        assertTrue(switcher.isChecked());

        switcher.performClick();
        // Just after the click the stored value still reads true; true is also the default passed
        // to getBoolean, so this holds whether or not the key was ever written.
        assertTrue(KikBaseSharedPrefs.getInstance(activity).getSharedPreferences().getBoolean("kik_ui_swipeback", true));
        activity.finish();
        // After finish the value is false, so the toggled state was written on leaving.
        assertFalse(KikBaseSharedPrefs.getInstance(activity).getSharedPreferences().getBoolean("kik_ui_swipeback", true));
    }
}

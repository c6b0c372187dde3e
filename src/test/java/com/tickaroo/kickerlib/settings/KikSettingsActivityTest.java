package com.tickaroo.kickerlib.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickertippspiel.AppServer;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.settings.SettingsActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Test;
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

    @Test
    public void aSwitchedSettingIsStoredOnLeaving() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                new LinkService().getSettingsIntent(RuntimeEnvironment.getApplication(), "settings")).setup().get();
        AppServer.waitFor(() -> AppServer.texts(activity.getWindow().getDecorView()).contains("Zurück wischen"));
        SwitchCompat switcher = ((View) textView(activity.getWindow().getDecorView(), "Zurück wischen").getParent()).findViewById(R.id.switcher);
        assertTrue(switcher.isChecked());

        switcher.performClick();
        assertTrue(KikBaseSharedPrefs.getInstance(activity).getSharedPreferences().getBoolean("kik_ui_swipeback", true));
        activity.finish();
        assertFalse(KikBaseSharedPrefs.getInstance(activity).getSharedPreferences().getBoolean("kik_ui_swipeback", true));
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

/*
 * Initialises KikTracking with a plain Application and checks IOLSession's logged events. A screen
 * view must be logged only once the kik_privacy_tracking preference is set to true. An empty
 * screen name must not be logged even then.
 */
package com.tickaroo.kickerlib.tracking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import de.infonline.lib.IOLSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikTrackingTest {

    @Test
    public void screenViewsAreMeasuredOnlyWhileTheUserAllowsTracking() {
        Application app = RuntimeEnvironment.getApplication();
        KikTracking.init(app);

        KikTracking.viewAppeared("ki_before_consent", null);
        // No consent has been stored yet, so this view must not appear in the log.
        assertFalse(IOLSession.getLoggedEvents().contains("appeared,ki_before_consent"));

        // commit, unlike apply, writes the flag synchronously, so the next viewAppeared already
        // sees it.
        KikBaseSharedPrefs.getInstance(app).getSharedPreferences().edit().putBoolean("kik_privacy_tracking", true).commit();
        KikTracking.viewAppeared("ki_home", null);
        // An empty name would log as appeared followed by a bare comma; the last assertion checks
        // that no such entry appears.
        KikTracking.viewAppeared("", null);
        assertTrue(IOLSession.getLoggedEvents().contains("appeared,ki_home"));
        assertFalse(IOLSession.getLoggedEvents().contains("appeared,"));
    }
}

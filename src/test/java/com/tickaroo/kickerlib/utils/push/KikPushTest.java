package com.tickaroo.kickerlib.utils.push;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app resets the push subscriptions at its very first start only: KikPush records that start.
 */
@RunWith(RobolectricTestRunner.class)
public class KikPushTest {

    @Test
    public void theAppsFirstStartIsRecorded() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(KikPush.isPushEnabled(app));
        assertFalse(KikPush.isFirstAppStart(app));
    }
}

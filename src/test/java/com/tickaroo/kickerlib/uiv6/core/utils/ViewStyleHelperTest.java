/*
 * Starts ViewStyleHelper with the Robolectric application, then checks that it provides a bold
 * typeface and that useBigLayout turns on only for widths strictly above the
 * k_width_min_for_big_layout dimension.
 */
package com.tickaroo.kickerlib.uiv6.core.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewStyleHelperTest {

    @Test
    public void initGivesTypefacesAndTheBigLayoutStartsPastTheMinimumWidth() {
        Application app = RuntimeEnvironment.getApplication();
        ViewStyleHelper.init(app);
        ViewStyleHelper helper = ViewStyleHelper.getInstance();
        assertNotNull(helper.getTypefaceNormalBold());
        // The dimension is truncated to whole pixels, so a width equal to it must still give the
        // small layout, and a width one pixel larger must give the big one.
        int minWidth = (int) app.getResources().getDimension(
                com.tickaroo.kickerlib.uiv6.common.R.dimen.k_width_min_for_big_layout);
        assertFalse(helper.useBigLayout(minWidth));
        assertTrue(helper.useBigLayout(minWidth + 1));
    }
}

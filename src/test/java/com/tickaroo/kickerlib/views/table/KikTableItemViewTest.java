/*
 * Builds KikTableItemView rows at xhdpi density, once with no attributes and once with
 * allViewTextSize set through an attribute set. It checks the weight of the value1 column and the
 * rank text size in pixels.
 */
package com.tickaroo.kickerlib.views.table;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.LinearLayout;

import com.tickaroo.kickerlib.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A table row's column weights and text size, from its attributes or their defaults. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xhdpi")
public class KikTableItemViewTest {

    @Test
    public void aRowBuiltInCodeTakesTheDefaultWeightsAndTextSize() {
        Application app = RuntimeEnvironment.getApplication();
        KikTableItemView row = new KikTableItemView(app);
        assertEquals(1f, ((LinearLayout.LayoutParams) row.value1.getLayoutParams()).weight, 0f);
        // The default size of 16 sp is expected in pixels as 16 times scaledDensity, e.g. 32 px at
        // xhdpi with the default font scale.
        assertEquals(16 * app.getResources().getDisplayMetrics().scaledDensity, row.rank.getTextSize(), 0.01f);
    }

    @Test
    public void aTextSizeGivenInSpIsScaledOnce() {
        Application app = RuntimeEnvironment.getApplication();
        KikTableItemView row = new KikTableItemView(app,
                Robolectric.buildAttributeSet().addAttribute(R.attr.allViewTextSize, "12sp").build());
        // 12sp must come out as 12 times scaledDensity, which is 24 px at xhdpi; scaling it a
        // second time would give 48 px.
        assertEquals(12 * app.getResources().getDisplayMetrics().scaledDensity, row.rank.getTextSize(), 0.01f);
    }
}

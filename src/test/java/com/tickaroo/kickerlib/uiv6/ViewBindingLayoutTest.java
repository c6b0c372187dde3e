package com.tickaroo.kickerlib.uiv6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.tickaroo.kickerlib.uiv6.databinding.KRowTvchannelSkyBannerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewBindingLayoutTest {

    @Test
    public void bindingInflatesItsLayoutWithTheIncludedBinding() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        KRowTvchannelSkyBannerBinding binding =
                KRowTvchannelSkyBannerBinding.inflate(LayoutInflater.from(context), parent, true);

        assertTrue(binding.getRoot() instanceof ConstraintLayout);
        assertEquals(binding.getRoot(), parent.getChildAt(0));
        assertEquals(context.getString(R.string.k_row_tv_legend_text_pay),
                binding.kRowTvchannelSkyBannerLegend.kViewTvchannelsLegendPayTv.getText().toString());
    }
}

/*
 * Opens KikSingleVideoActivity with the intent that KikLinkServiceImpl builds for video 9001, with
 * the server rule running around the test. It then waits until the VideoView of the first fragment
 * has been given that video's media address on the local port.
 */
package com.tickaroo.kickerlib.videocenter.single;

import android.widget.VideoView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.utils.KikLinkServiceImpl;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * A video, opened as the link service opens it: the player gets the address from the stand-in's video feed.
 */
@RunWith(RobolectricTestRunner.class)
public class KikSingleVideoActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void playsTheVideo() throws Exception {
        KikSingleVideoActivity activity = Robolectric.buildActivity(KikSingleVideoActivity.class,
                new KikLinkServiceImpl().getVideoIntent(RuntimeEnvironment.getApplication(), "9001", null)).setup().get();
        VideoView player = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.contentView);
        // The player gets its address from the answer to a request, so waitFor polls the check
        // instead of reading it once after setup.
        StandInTests.waitFor(() -> "http://localhost:8717/audio/media/9001".equals(shadowOf(player).getVideoURIString()));
    }
}

/*
 * Runs the playback control view under Robolectric against a Player made as a dynamic proxy, so no
 * real audio is needed. The proxy logs each method name it receives and answers with fixed values.
 * The test reads the title and speed labels and clicks the play/pause button and the speed label.
 * It then checks the logged calls and the rate the view set through the proxy.
 */
package io.tellavik.player;

import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaybackControlViewTest {

    /** The article player's controls: the title, play, and the speed label stepping through the rates. */
    @Test
    public void controlsPlayAndStepThroughTheSpeeds() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        // A one-element array lets the handler lambda change the rate, so getPlaybackRate returns
        // whatever setPlaybackRate last stored.
        float[] rate = {1f};
        Player player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[] {Player.class},
                (proxy, method, args) -> {
                    // The name is logged before the switch, so every call counts, including ones
                    // answered by the default case.
                    calls.add(method.getName());
                    switch (method.getName()) {
                        case "isReady":
                        case "isPaused":
                        case "isPrepared":
                        case "seekTo":
                            return true;
                        case "isPlaying":
                        case "isEnded":
                            return false;
                        // A 60 s duration with 30 s current, remaining and buffered times puts the
                        // player halfway through.
                        case "getDuration":
                            return 60f;
                        case "getCurrentTime":
                        case "getRemainingTime":
                        case "getBufferedTime":
                            return 30f;
                        case "getPlaybackRate":
                            return rate[0];
                        case "setPlaybackRate":
                            rate[0] = (Float) args[0];
                            return null;
                        default:
                            return null;
                    }
                });
        PlaybackControlView view = new PlaybackControlView(app);
        view.setPlayer(player);
        TextView speed = view.findViewById(R.id.spkt_speed_view);

        assertEquals(app.getString(R.string.spkt_listen_article), ((TextView) view.findViewById(R.id.spkt_title_view)).getText().toString());
        assertEquals("1x", speed.getText().toString());
        // The proxy reports paused and not playing, so this click is expected to reach play.
        view.findViewById(R.id.spkt_play_pause_btn).performClick();
        assertTrue(calls.contains("play"));
        speed.performClick();
        speed.performClick();
        // Two clicks from 1x end at 1.5x; the rate is read from the array that setPlaybackRate
        // wrote.
        assertEquals(1.5f, rate[0], 0f);
        assertEquals("1.5x", speed.getText().toString());
    }
}

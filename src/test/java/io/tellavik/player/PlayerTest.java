package io.tellavik.player;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.media.MediaBrowserServiceCompat;

import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.standin.StandInServer;

import io.tellavik.core.service.PlaybackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerTest {

    /** The playback service that the player binds: its binder holds it weakly, Android holds it while it runs. */
    private PlaybackService service;

    /**
     * An article's player (built as the article delegate builds it) connects to the playback
     * service, which sets up the notification channel that the builder names, and subscribes to its
     * queue; while the audio service can't be reached nothing is ready to play (the player may
     * already hold the error, which counts as prepared).
     */
    @Test
    public void playerConnectsToThePlaybackService() throws Exception {
        Application app = bindPlaybackService();

        Player player = PlayerBuilder.forExternalId(app, 1, "5101").build();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 100 && notifications.getNotificationChannels().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, notifications.getNotificationChannels().size());
        assertEquals(app.getString(R.string.spkt_notify_channel), notifications.getNotificationChannels().get(0).getName().toString());
        assertFalse(player.isReady());
    }

    /**
     * The player of an article (as KAdTellavik builds it) plays the podcast that the stand-in serves
     * through ExoPlayer: play starts it and its position runs on, pause stops it there, and the
     * listening events reach the audio service.
     */
    @Test
    public void playerPlaysAndPausesThePodcast() throws Exception {
        StandInServer server = StandInTests.startServer();
        try {
            Player player = PlayerBuilder.forExternalId(bindPlaybackService(), 6561, "5102").enableUi(true).build();
            StandInTests.waitFor(player::isPrepared);
            assertEquals(3f, player.getDuration(), 0f);

            player.play();
            // Past two of the playback service's periodic updates, which post the progress milestones.
            StandInTests.waitFor(() -> player.isPlaying() && player.getCurrentTime() > 2.2f);
            assertTrue(player.getBufferedTime() > 0);
            player.pause();
            StandInTests.waitFor(player::isPaused);
            float pausedAt = player.getCurrentTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            assertFalse(player.isPlaying());
            assertEquals(pausedAt, player.getCurrentTime(), 0f);
            StandInTests.waitFor(() -> events().contains("sk-pause") && events().contains("sk-progress"));
            assertTrue(events().contains("sk-load"));
            assertTrue(events().contains("sk-play"));
        } finally {
            StandInTests.stop(server);
        }
    }

    /** The article's player binds the manifest's playback service, as Android does. */
    private Application bindPlaybackService() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(PlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        return app;
    }

    /** The listening events that the stand-in's audio service has taken. */
    private static String events() {
        try (Scanner in = new Scanner(new URL("http://localhost:" + StandInServer.PORT + "/audio/events").openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

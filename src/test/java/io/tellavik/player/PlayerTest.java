package io.tellavik.player;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.media.MediaBrowserServiceCompat;

import io.tellavik.core.service.PlaybackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerTest {

    /**
     * An article's player (built as the article delegate builds it) connects to the playback
     * service, which sets up the notification channel that the builder names, and subscribes to its
     * queue; while the audio service can't be reached nothing is prepared.
     */
    @Test
    public void playerConnectsToThePlaybackService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlaybackService service = Robolectric.buildService(PlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));

        Player player = PlayerBuilder.forExternalId(app, 1, "5101").build();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 100 && notifications.getNotificationChannels().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, notifications.getNotificationChannels().size());
        assertEquals(app.getString(R.string.spkt_notify_channel), notifications.getNotificationChannels().get(0).getName().toString());
        assertFalse(player.isPrepared());
    }
}

/*
 * Shows a player's media notification and keeps it in step with the player. Every player event
 * batch, setter call or delivered icon runs update, which either cancels the notification or
 * rebuilds it from the DescriptionAdapter. The posted flag and loadedLargeIcon are the state
 * shared between those runs. Listener calls follow each notify or cancel, so the listener sees
 * each change as it happens. All work runs on the main thread: icon callbacks and a newly set
 * player are both handled through mainHandler.
 */
package app.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.google.android.exoplayer2.Player as Exo
import io.tellavik.player.R

/**
 * The media notification of a player: title, text, large icon and content intent come from the
 * [DescriptionAdapter]; it is posted while the player has media (ongoing while it plays) and
 * cancelled when the player stops, ends or is taken away. The [NotificationListener] hears both.
 */
class NotificationManager private constructor(
    context: Context,
    private val channelId: String,
    private val notificationId: Int,
    private val largeIconRes: Int,
    private val descriptionAdapter: DescriptionAdapter,
    private val notificationListener: NotificationListener?
) {
    interface DescriptionAdapter {
        fun getCurrentContentTitle(player: Player): CharSequence
        fun createCurrentContentIntent(player: Player): PendingIntent?
        fun getCurrentContentText(player: Player): CharSequence?
        /** Returns the icon at once, or null and hands it to the callback once it is loaded. */
        fun getCurrentLargeIcon(player: Player, callback: BitmapCallback): Bitmap?
    }

    interface BitmapCallback {
        fun setBitmap(bitmap: Bitmap)
    }

    interface NotificationListener {
        fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean)
        fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean)
    }

    companion object {
        /** Creates the manager and its notification channel (named by channelNameRes). */
        @JvmStatic
        fun create(
            context: Context,
            channelId: String,
            notificationId: Int,
            channelNameRes: Int,
            largeIconRes: Int,
            descriptionAdapter: DescriptionAdapter,
            notificationListener: NotificationListener?
        ): NotificationManager {
            // Notification channels exist only from Android O, so older versions skip this step.
            // IMPORTANCE_LOW posts without sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, context.getString(channelNameRes),
                    android.app.NotificationManager.IMPORTANCE_LOW)
                NotificationManagerCompat.from(context).createNotificationChannel(channel)
            }
            return NotificationManager(context, channelId, notificationId, largeIconRes, descriptionAdapter, notificationListener)
        }
    }

    private val context = context.applicationContext
    private val notifications = NotificationManagerCompat.from(context)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Any batch of events rebuilds the whole notification, whatever changed, so title, icon and
     * play state are read fresh each time.
     */
    private val playerListener = object : Exo.Listener {
        override fun onEvents(player: Player, events: Exo.Events) {
            update()
        }
    }
    private var player: Player? = null
    private var sessionToken: MediaSessionCompat.Token? = null
    private var compactActionCount = 0
    private var showActions = true
    /**
     * True from notify until cancel, so cancel and onNotificationCancelled run once for each
     * posted notification and not on every idle event. dismissedByUser is always false here,
     * because only the player's state triggers the cancel.
     */
    private var posted = false
    /**
     * Holds a bitmap that an adapter callback delivered late; the next build uses it once and
     * clears it.
     */
    private var loadedLargeIcon: Bitmap? = null

    fun setPlayer(player: Player?) {
        // Setting the same player again does nothing, so its listener is not added twice.
        if (this.player === player) {
            return
        }
        this.player?.removeListener(playerListener)
        this.player = player
        player?.addListener(playerListener)
        // A new player is shown once its current events are handled: the session publishes its
        // media (read by the description adapter) only then.
        if (player == null) update() else mainHandler.post { if (this.player === player) update() }
    }

    fun setSessionToken(token: MediaSessionCompat.Token) {
        sessionToken = token
        update()
    }

    /** How many of the actions the collapsed notification shows. */
    fun setCompactActionCount(count: Int) {
        compactActionCount = count
        update()
    }

    /** Whether the notification carries a play/pause action. */
    fun setShowActions(show: Boolean) {
        showActions = show
        update()
    }

    private fun update() {
        val player = player
        // No player, or a player that is idle or ended, means nothing to show: cancel if a
        // notification is up.
        if (player == null || player.playbackState == Exo.STATE_IDLE || player.playbackState == Exo.STATE_ENDED) {
            if (posted) {
                notifications.cancel(notificationId)
                posted = false
                notificationListener?.onNotificationCancelled(notificationId, false)
            }
            return
        }
        // With playWhenReady true the notification can't be swiped away and shows pause; otherwise
        // it shows play.
        val ongoing = player.playWhenReady
        // Large icon in order of preference: a bitmap loaded for this build (then cleared), else
        // the adapter's immediate result, else largeIconRes decoded. When the adapter loads later,
        // its callback stores the bitmap and runs update again.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_spkt_notification)
            .setContentTitle(descriptionAdapter.getCurrentContentTitle(player))
            .setContentText(descriptionAdapter.getCurrentContentText(player))
            .setContentIntent(descriptionAdapter.createCurrentContentIntent(player))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(ongoing)
            .setLargeIcon(loadedLargeIcon?.also { loadedLargeIcon = null } ?: descriptionAdapter.getCurrentLargeIcon(player, object : BitmapCallback {
                override fun setBitmap(bitmap: Bitmap) {
                    // Callbacks may come from any thread; posting keeps state changes and update
                    // on the main thread.
                    mainHandler.post {
                        // A bitmap that arrives after the player was replaced belongs to old media
                        // and is dropped.
                        if (this@NotificationManager.player === player) {
                            loadedLargeIcon = bitmap
                            update()
                        }
                    }
                }
            }) ?: BitmapFactory.decodeResource(context.resources, largeIconRes))
        val style = MediaStyle()
        sessionToken?.let { style.setMediaSession(it) }
        if (showActions) {
            builder.addAction(
                if (ongoing) R.drawable.ic_spkt_pause else R.drawable.ic_spkt_play,
                context.getString(if (ongoing) R.string.spkt_now_playing else R.string.spkt_listen_article),
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY_PAUSE)
            )
            // Only one action is ever added, so at most index 0 is shown collapsed. For example, a
            // count of 0 gives an empty array (no compact action), and a count of 3 gives [0].
            style.setShowActionsInCompactView(*IntArray(minOf(compactActionCount, 1)) { it })
        }
        val notification = builder.setStyle(style).build()
        notifications.notify(notificationId, notification)
        posted = true
        notificationListener?.onNotificationPosted(notificationId, notification, ongoing)
    }
}

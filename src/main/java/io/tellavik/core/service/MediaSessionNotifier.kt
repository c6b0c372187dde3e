/*
 * Builds a media-session notification whose title, text, tap intent and large icon come from the
 * session's current metadata. The constructor arguments feed one NotificationManager, created when
 * the object is built and bound to the session token. setPlayer and clearPlayer attach or detach
 * the player it follows. The large icon loads on an IO thread inside a main-thread coroutine
 * scope. It is cached by icon URI and reaches the notification through the bitmap callback only if
 * the metadata still points at the same URI when loading ends.
 */
package io.tellavik.core.service

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import app.net.HttpClient2
import app.player.NotificationManager
import app.player.NotificationManager.BitmapCallback
import app.player.NotificationManager.DescriptionAdapter
import app.player.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MediaSessionNotifier(
    val context: Context,
    channelId: String,
    largeIcon: Int,
    notificationId: Int,
    pauseIcon: Int,
    skipIcon: Int,
    smallIcon: Int,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: NotificationManager.NotificationListener
) {
    /**
     * A SupervisorJob keeps one failing icon load from cancelling the scope's other running loads.
     */
    private val job = SupervisorJob()
    /**
     * On the Main dispatcher, the adapter's cache fields and the callback are touched on the main
     * thread after each IO switch.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val notificationId: Int
    private val pauseIcon: Int
    private val skipIcon: Int
    val smallIcon: Int

    init {
        this.notificationId = notificationId
        this.pauseIcon = pauseIcon
        this.skipIcon = skipIcon
        this.smallIcon = smallIcon
    }

    fun setPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }

    /**
     * Passing null is the counterpart of setPlayer, detaching the notification from any player.
     */
    fun clearPlayer() {
        notificationManager.setPlayer(null)
    }

    /**
     * Property initializers run in declaration order, so this runs after the init block and reads
     * the constructor parameters directly. The adapter gets its own controller built from the same
     * session token.
     */
    private val notificationManager = NotificationManager.create(context, channelId, notificationId, pauseIcon, largeIcon, SessionDescriptionAdapter(
        MediaControllerCompat(context, sessionToken)
    ), notificationListener).apply {
        setSessionToken(sessionToken)
        setCompactActionCount(skipIcon)
        setShowActions(false)
    }

    /**
     * Declared inner so that icon loads can reach the outer scope, context and smallIcon.
     */
    inner class SessionDescriptionAdapter(private val controller: MediaControllerCompat) : DescriptionAdapter {

        /**
         * Together with icon this is a one-entry cache: icon is returned only while this equals
         * the current URI and icon is non-null.
         */
        var lastIconUri: Uri? = null
        var icon: Bitmap? = null

        override fun getCurrentContentTitle(player: Player): String {
            return controller.metadata.description.title.toString()
        }

        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return controller.sessionActivity
        }

        override fun getCurrentContentText(player: Player): String? {
            return controller.metadata.description.subtitle.toString()
        }

        // Returns the cached icon, or loads it in the background and hands it to the callback.
        override fun getCurrentLargeIcon(
            player: Player,
            callback: BitmapCallback
        ): Bitmap? {
            val iconUri = controller.metadata.description.iconUri
            // Example: the first call for URI A sees lastIconUri null, starts a load and returns
            // null. After a load whose second element is true, the next call for A returns the
            // cached bitmap.
            return if (lastIconUri != iconUri || icon == null) {
                scope.launch {
                    val result = withContext(Dispatchers.IO) {
                        HttpClient2.loadBitmap(context, iconUri, smallIcon)
                    }
                    // A result for an icon URI that is no longer current is dropped.
                    if (controller.metadata?.description?.iconUri != iconUri) return@launch
                    // When the second element is false the URI is forgotten, so the next call
                    // loads again even if icon now holds a bitmap.
                    lastIconUri = if (result.second) iconUri else null
                    icon = result.first
                    val bitmap = result.first
                    // A null bitmap is stored but not sent, and the null icon makes the next call
                    // retry.
                    if (bitmap != null) {
                        callback.setBitmap(bitmap)
                    }
                }
                // Null means no icon for now, and the bitmap arrives later through the callback.
                null
            } else icon
        }
    }
}

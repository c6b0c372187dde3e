/*
 * Collects configuration for MediaSessionPlayer: a tracking URI built from the content
 * identifiers, plus notification settings that start at packaged defaults. Fluent setters return
 * the builder for chaining and only they can change the properties, which are internal with
 * private setters. build hands the whole builder to MediaSessionPlayer, which reads its context
 * and passes it to NotificationConfig.
 */
package io.tellavik.core.service

import android.app.PendingIntent
import android.content.Context
import app.net.EventUrls
import io.tellavik.player.Player
import io.tellavik.player.R
import java.util.UUID

class PlayerBuilder2(
        val context: Context,
        projectId: Long,
        externalId: String?,
        podcastId: Long?,
        articleUrl: String?) {

    /**
     * Computed once at construction; later setters do not change it.
     */
    internal val mediaUri = EventUrls.buildTrackingUri(context, projectId, externalId, podcastId, articleUrl)

    internal var contentIntent: PendingIntent? = null
        private set

    internal var channelNameRes = R.string.spkt_notify_channel
        private set

    internal var smallIconRes = R.drawable.ic_spkt_notification
        private set

    internal var largeIconRes = R.drawable.ic_spkt_default_large_cover
        private set

    internal var channelDescriptionRes = R.string.spkt_notify_channel_description
        private set

    internal var notificationId = 427069733
        private set

    /**
     * Defaults to the package name followed by a random UUID, so every builder gets a distinct
     * channel id unless one is set; if building that string throws, the literal fallback is used.
     */
    internal var channelId = createChannelId(context, "spkt-ps-ch-id")
        private set

    internal var autoPlay = false
        private set

    private companion object {
        fun createChannelId(context: Context, default: String): String {
            return try {
                "${context.packageName}${UUID.randomUUID()}"
            } catch (ignored: Exception) {
                default
            }
        }
    }

    /**
     * Channel description string identifier
     */
    fun setChannelDescriptionRes(res: Int): PlayerBuilder2 {
        // Passing 0 restores the default resource, as in the other resource setters.
        channelDescriptionRes = if (res == 0) R.string.spkt_notify_channel_description else res
        return this
    }

    fun setContentIntent(pendingIntent: PendingIntent?): PlayerBuilder2 {
        contentIntent = pendingIntent
        return this
    }

    fun setNotificationId(id: Int?): PlayerBuilder2 {
        // Passing null restores the default notification id.
        notificationId = id ?: 427069733
        return this
    }

    fun setChannelId(id: String?): PlayerBuilder2 {
        // Passing null generates a fresh random id rather than reusing the previous one.
        channelId = id ?: createChannelId(context, "spkt-ps-ch-id")
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): PlayerBuilder2 {
        this.autoPlay = autoPlay
        return this
    }

    fun build(): Player {
        // Each call creates a new player, and every player built this way shares this builder's
        // settings.
        return MediaSessionPlayer(this)
    }

    /**
     * Notification channel name string identifier
     */
    fun setChannelNameRes(res: Int): PlayerBuilder2 {
        channelNameRes = if (res == 0) R.string.spkt_notify_channel else res
        return this
    }

    /**
     * Notification large icon
     */
    fun setLargeIconRes(res: Int): PlayerBuilder2 {
        largeIconRes = if (res == 0) R.drawable.ic_spkt_default_large_cover else res
        return this
    }

    /**
     * Notification small icon
     */
    fun setSmallIconRes(res: Int): PlayerBuilder2 {
        smallIconRes = if (res == 0) R.drawable.ic_spkt_notification else res
        return this
    }
}

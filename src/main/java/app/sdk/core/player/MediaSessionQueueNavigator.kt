package app.sdk.core.player

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import app.player.SpeechPlayer

/**
 * Publishes what the player plays as the media session's queue: one item (id 0), whose
 * description the subclass gives.
 */
abstract class MediaSessionQueueNavigator(private val mediaSession: MediaSessionCompat) {

    abstract fun getMediaDescription(player: SpeechPlayer, windowIndex: Int): MediaDescriptionCompat

    /** Sets the queue from the player's current window and returns its description, or null when it has none. */
    internal fun publishQueue(player: SpeechPlayer): MediaDescriptionCompat? {
        if (player.currentTimeline.isEmpty) {
            mediaSession.setQueue(emptyList())
            return null
        }
        val description = getMediaDescription(player, player.currentWindowIndex)
        mediaSession.setQueue(listOf(MediaSessionCompat.QueueItem(description, ACTIVE_QUEUE_ITEM_ID)))
        return description
    }

    companion object {
        const val ACTIVE_QUEUE_ITEM_ID = 0L
    }
}

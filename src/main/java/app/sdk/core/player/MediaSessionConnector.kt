/*
 * Joins a media session to a SpeechPlayer. Session commands come in through SessionCallback:
 * transport commands go to the player through a ControlDispatcher, and prepare and custom requests
 * go to the Callback. In the other direction, the player's listener republishes the playback state
 * on every event batch. Metadata, with the queue as a side effect of
 * MediaSessionQueueNavigator.publishQueue, is republished when the timeline or current item
 * changes. Each setter republishes what depends on it, so the order of setCallback,
 * setQueueNavigator and setPlayer does not matter.
 */
package app.sdk.core.player

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.player.SpeechPlayer
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player

/**
 * Joins a media session to a [SpeechPlayer]: the session's transport controls drive the player,
 * prepare requests and custom commands go to the [Callback], and the player's state, position
 * (over all its media, in ms) and current item are published as the session's playback state,
 * metadata and queue.
 */
class MediaSessionConnector(context: Context, private val mediaSession: MediaSessionCompat) {

    interface Callback {
        /** The ACTION_PREPARE_* and ACTION_PLAY_FROM_* actions that the callback handles. */
        fun getSupportedPrepareActions(): Long
        fun onPrepare(playWhenReady: Boolean)
        fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?)
        fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?)
        fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?)
        /** Returns whether the custom command was handled. */
        fun onCommand(player: SpeechPlayer, controlDispatcher: ControlDispatcher, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean
    }

    private val controlDispatcher: ControlDispatcher = DefaultControlDispatcher()
    /**
     * Timeline or media item changes alter the description and duration, so only they refresh
     * metadata; every event refreshes playback state.
     */
    private val playerListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.containsAny(Player.EVENT_TIMELINE_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION)) {
                invalidateMetadata()
            }
            invalidatePlaybackState()
        }
    }
    private var callback: Callback? = null
    private var queueNavigator: MediaSessionQueueNavigator? = null
    private var player: SpeechPlayer? = null

    /** The playback state last published, or null before the first. */
    val playbackState: PlaybackStateCompat?
        get() = mediaSession.controller.playbackState

    /**
     * The flags and callback are installed at construction, so the session takes buttons before a
     * player is set. Until then the player-bound callbacks return without effect.
     */
    init {
        @Suppress("DEPRECATION")
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        mediaSession.setCallback(SessionCallback())
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
        invalidatePlaybackState()
    }

    fun setQueueNavigator(queueNavigator: MediaSessionQueueNavigator?) {
        this.queueNavigator = queueNavigator
        invalidateMetadata()
    }

    /**
     * Unlike NotificationManager.setPlayer, there is no identity check. Passing the same player
     * removes and re-adds its listener and republishes both state and metadata.
     */
    fun setPlayer(player: SpeechPlayer?) {
        this.player?.removeListener(playerListener)
        this.player = player
        player?.addListener(playerListener)
        invalidateMetadata()
        invalidatePlaybackState()
    }

    /**
     * Maps ExoPlayer state to session state. Buffering or ready with playWhenReady false is
     * PAUSED. Ended is STOPPED. Idle is ERROR if the player holds an error, else NONE. Without a
     * player, NONE is published at position 0.
     */
    private fun invalidatePlaybackState() {
        val player = player
        val builder = PlaybackStateCompat.Builder()
        if (player == null) {
            mediaSession.setPlaybackState(builder.setState(PlaybackStateCompat.STATE_NONE, 0, 0f).build())
            return
        }
        val state = when (player.playbackState) {
            Player.STATE_BUFFERING -> if (player.playWhenReady) PlaybackStateCompat.STATE_BUFFERING else PlaybackStateCompat.STATE_PAUSED
            Player.STATE_READY -> if (player.playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
            Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
            else -> if (player.playerError != null) PlaybackStateCompat.STATE_ERROR else PlaybackStateCompat.STATE_NONE
        }
        // The positions come from the player over all of its media, matching onSeekTo below.
        val times = player.refreshPlaybackState()
        // Actions are the fixed PLAYER_ACTIONS plus the prepare actions of the callback, if one is
        // set. This is why setCallback republishes the state.
        builder.setActions(PLAYER_ACTIONS or (callback?.getSupportedPrepareActions() ?: 0L))
            .setActiveQueueItemId(MediaSessionQueueNavigator.ACTIVE_QUEUE_ITEM_ID)
            .setBufferedPosition(times.windowStart)
            .setState(state, times.positionMs, if (player.isPlaying) player.playbackParameters.speed else 0f)
        mediaSession.setPlaybackState(builder.build())
    }

    private fun invalidateMetadata() {
        val player = player
        // publishQueue also sets the session's queue. With no navigator, or an empty timeline, the
        // session's metadata is cleared.
        val description = if (player == null) null else queueNavigator?.publishQueue(player)
        if (player == null || description == null) {
            mediaSession.setMetadata(null)
            return
        }
        val builder = MediaMetadataCompat.Builder()
        // Extras are copied first: Long and Int values as longs, String values as strings, and
        // other types dropped. The standard keys written after them replace any extras with the
        // same keys.
        description.extras?.let { extras ->
            for (key in extras.keySet()) {
                when (val value = extras.get(key)) {
                    is Long -> builder.putLong(key, value)
                    is Int -> builder.putLong(key, value.toLong())
                    is String -> builder.putString(key, value)
                }
            }
        }
        builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.mediaId)
            .putText(MediaMetadataCompat.METADATA_KEY_TITLE, description.title)
            .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.title)
            .putText(MediaMetadataCompat.METADATA_KEY_ARTIST, description.subtitle)
            .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.subtitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.iconUri?.toString())
        // The duration is the last of the player's cumulative durations; with an empty list, no
        // duration is set.
        player.refreshPlaybackState().cumulativeDurations.lastOrNull()?.let {
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, it.toLong())
        }
        mediaSession.setMetadata(builder.build())
    }

    private inner class SessionCallback : MediaSessionCompat.Callback() {

        /**
         * An idle player is first prepared through the callback. An ended player is sent back to
         * the start of its current window. In both cases, and otherwise, playback is then started.
         */
        override fun onPlay() {
            val player = player ?: return
            if (player.playbackState == Player.STATE_IDLE) {
                callback?.onPrepare(true)
            } else if (player.playbackState == Player.STATE_ENDED) {
                controlDispatcher.dispatchSeekTo(player, player.currentWindowIndex, 0)
            }
            controlDispatcher.dispatchSetPlayWhenReady(player, true)
        }

        override fun onPause() {
            player?.let { controlDispatcher.dispatchSetPlayWhenReady(it, false) }
        }

        override fun onStop() {
            player?.let { controlDispatcher.dispatchStop(it, false) }
        }

        /** The position counts over all media of the player. */
        override fun onSeekTo(pos: Long) {
            val player = player ?: return
            val target = player.findSeekPosition(pos)
            controlDispatcher.dispatchSeekTo(player, target.index, target.offset)
        }

        override fun onFastForward() {
            player?.let { controlDispatcher.dispatchFastForward(it) }
        }

        override fun onRewind() {
            player?.let { controlDispatcher.dispatchRewind(it) }
        }

        /**
         * The prepare and play variants share the callback's methods: prepare passes playWhenReady
         * false, play passes true.
         */
        override fun onPrepare() {
            callback?.onPrepare(false)
        }

        override fun onPrepareFromMediaId(mediaId: String, extras: Bundle?) {
            callback?.onPrepareFromMediaId(mediaId, false, extras)
        }

        override fun onPlayFromMediaId(mediaId: String, extras: Bundle?) {
            callback?.onPrepareFromMediaId(mediaId, true, extras)
        }

        override fun onPrepareFromSearch(query: String, extras: Bundle?) {
            callback?.onPrepareFromSearch(query, false, extras)
        }

        override fun onPlayFromSearch(query: String, extras: Bundle?) {
            callback?.onPrepareFromSearch(query, true, extras)
        }

        override fun onPrepareFromUri(uri: Uri, extras: Bundle?) {
            callback?.onPrepareFromUri(uri, false, extras)
        }

        override fun onPlayFromUri(uri: Uri, extras: Bundle?) {
            callback?.onPrepareFromUri(uri, true, extras)
        }

        /**
         * Without a player the command is dropped. The callback's handled result is not used.
         */
        override fun onCommand(command: String, extras: Bundle?, cb: ResultReceiver?) {
            val player = player ?: return
            callback?.onCommand(player, controlDispatcher, command, extras, cb)
        }
    }

    private companion object {
        /**
         * These are the actions offered in every published state; prepare actions are added per
         * callback.
         */
        const val PLAYER_ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY or
            PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SEEK_TO or
            PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_REWIND
    }
}

/*
 * Implements Player on top of a media-browser connection to PlaybackService. Commands go out
 * through the connection's transportControls, and status comes back through
 * PlaybackResultReceiver, whose result codes are routed to handlers that update cached fields and
 * notify listeners. Code 1 subscribes to the browser root; onChildrenLoaded then rebuilds the
 * queue, sums the item durations, marks the player prepared and fires onPrepare. Time getters read
 * the live session PlaybackState and extrapolate the position from the last update. The cached
 * playbackState field keeps listeners from getting repeated play, pause or end events, and release
 * clears listeners, unsubscribes and then disconnects.
 */
package io.tellavik.core.service

import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import io.tellavik.player.Player
import io.tellavik.player.PlayerException
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

class MediaSessionPlayer(
        builder: PlayerBuilder2
) : Player {

    /**
     * Assigned only in handleError and never cleared in this class; while non-null, isReady is
     * false.
     */
    private var lastError: PlayerException? = null
    /**
     * Set to true by loadQueue or handleError and never reset here.
     */
    private var prepared: Boolean = false
    /**
     * A copy-on-write set lets listeners be added or removed while callbacks iterate over it, and
     * the same listener is never stored twice.
     */
    private val listeners = CopyOnWriteArraySet<Player.EventListener>()

    private val context = builder.context
    /**
     * Must be initialized before connection, because property initializers run in order and
     * connection's constructor receives this receiver.
     */
    private val receiver: PlaybackResultReceiver = PlaybackResultReceiver()
    private val connection: PlaybackController = PlaybackController(context,
            ComponentName(context, PlaybackService::class.java), NotificationConfig(builder), receiver)

    override fun play() {
        val metadata = currentMetadata()
        if (metadata != null) {
            val playbackState = connection.playbackState
            // `and` binds tighter than `!=` and `&&` binds tighter than `||`, so this means:
            // ACTION_PLAY is advertised, or ACTION_PLAY_PAUSE is advertised while paused.
            if (playbackState.actions and PlaybackStateCompat.ACTION_PLAY != 0L ||
                    playbackState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L &&
                    playbackState.state == PlaybackStateCompat.STATE_PAUSED
            ) {
                connection.transportControls?.play()
            }
        } else if (queue.isNotEmpty()) {
            connection.transportControls?.playFromMediaId(queue[0].item.mediaId, null)
        }
    }

    override fun pause() {
        val metadata = currentMetadata()
        if (metadata != null) {
            val playbackState = connection.playbackState
            // Returns without pausing unless ACTION_PAUSE is advertised, or ACTION_PLAY_PAUSE is
            // advertised while playing or buffering.
            if (playbackState.actions and PlaybackStateCompat.ACTION_PAUSE == 0L &&
                    (playbackState.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE == 0L ||
                            playbackState.state != PlaybackStateCompat.STATE_PLAYING &&
                            playbackState.state != PlaybackStateCompat.STATE_BUFFERING)
            ) {
                return
            }
            connection.transportControls?.pause()
        }
    }

    override fun fastFworward() {
        val metadata = currentMetadata()
        if (metadata != null) {
            connection.transportControls?.fastForward()
        }
    }

    override fun rewind() {
        val metadata = currentMetadata()
        if (metadata != null) {
            connection.transportControls?.rewind()
        }
    }

    override fun getCurrentTime(): Float {
        // Milliseconds to seconds, e.g. 90500 ms gives 90.5.
        return (currentPositionMs / 1000.0).toFloat()
    }

    override fun getBufferedTime(): Float {
        return (bufferedMs / 1000.0).toFloat()
    }

    override fun getDuration(): Float {
        return (durationMs / 1000.0).toFloat()
    }

    override fun getPlaybackRate(): Float {
        return connection.volume
    }

    override fun isReady(): Boolean {
        // handleError also sets prepared, so after an error the player is prepared but not ready.
        return prepared && lastError == null
    }

    override fun isEnded(): Boolean {
        // Reads the live session state rather than the cached playbackState field, and counts an
        // error as ended.
        val playbackState = connection.playbackState.state
        return playbackState == PlaybackStateCompat.STATE_ERROR ||
                playbackState == PlaybackStateCompat.STATE_STOPPED
    }

    override fun isPaused(): Boolean {
        val metadata = currentMetadata()
        // Without active metadata (e.g. state NONE or STOPPED), both isPaused and isPlaying return
        // false.
        return metadata != null &&
                connection.playbackState.let {
                    it.state != PlaybackStateCompat.STATE_BUFFERING &&
                            it.state != PlaybackStateCompat.STATE_PLAYING }
    }

    override fun isPlaying(): Boolean {
        val metadata = currentMetadata()
        return metadata != null && connection.playbackState.let {
            it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING
        }
    }

    override fun getRemainingTime(): Float {
        // Clamped so that a position past the summed duration yields 0 rather than a negative
        // value.
        return ((durationMs - currentPositionMs).coerceAtLeast(0L) / 1000.0).toFloat()
    }

    override fun getPlayerError(): PlayerException? {
        return lastError
    }

    override fun setPlaybackRate(playbackRate: Float) {
        connection.setVolume(playbackRate)
    }

    override fun seekTo(timeInMS: Long): Boolean {
        // Returns false when no transportControls exist yet; true only means the seek command was
        // sent.
        connection.transportControls?.let {
            it.seekTo(timeInMS)
            return true
        } ?: run {
            return false
        }
    }

    override fun isPrepared(): Boolean {
        return prepared
    }

    override fun addListener(listener: Player.EventListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: Player.EventListener) {
        listeners.remove(listener)
    }

    override fun changeLang(lang: String): String? {
        return null
    }

    override fun release() {
        listeners.clear()
        // Unsubscribes while still connected, then disconnects.
        connection.unsubscribe(connection.root, subscriptionCallback)
        connection.disconnect()
    }

    override fun getPublisherBgColor(): Int? {
        return publisherBgColor
    }

    override fun getPublisherColor(): Int? {
        return publisherColor
    }
    /**
     * The last state reported to listeners. It only ever holds NONE, STOPPED, PAUSED or PLAYING,
     * because setState folds every other state back into the previous value.
     */
    private var playbackState = PlaybackStateCompat.STATE_NONE
    /**
     * Sum of the per-item durations from the queue extras; while it is 0, progress and play/pause
     * notifications are suppressed.
     */
    private var durationMs: Long = 0
    private var queue: MutableList<MediaItem> = mutableListOf()
    private var publisherColor: Int? = null
    private var publisherBgColor: Int? = null

    private val currentPositionMs get(): Long {
        val playbackState = connection.playbackState
        // A position is computed only when the active queue item id is 0; any other id yields 0.
        if (playbackState.activeQueueItemId != 0L) {
            return 0L
        }
        val position = if (playbackState.state == PlaybackStateCompat.STATE_PAUSED ||
                playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
                playbackState.state == PlaybackStateCompat.STATE_FAST_FORWARDING ||
                playbackState.state == PlaybackStateCompat.STATE_REWINDING ||
                playbackState.state == PlaybackStateCompat.STATE_BUFFERING ||
                playbackState.state == PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS ||
                playbackState.state == PlaybackStateCompat.STATE_SKIPPING_TO_NEXT ||
                playbackState.state == PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM ||
                playbackState.state == PlaybackStateCompat.STATE_NONE) {
            // Extrapolates position + speed × time since the last update, e.g. 10000 ms at speed
            // 1.5 with 2000 ms elapsed gives 13000 ms; a speed of 0 or less adds nothing.
            var timeDelta = 0f
            if (playbackState.playbackSpeed > 0f) {
                val timeDiff = SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime
                timeDelta = playbackState.playbackSpeed * timeDiff
            }
            playbackState.position + timeDelta
        } else 0f
        return position.toLong()
    }

    private val bufferedMs get(): Long {
        val metadata = currentMetadata()
        if (metadata != null) {
            val playbackState = connection.playbackState
            if (playbackState.activeQueueItemId != 0L) {
                return 0L
            }
            return playbackState.bufferedPosition
        }
        return 0L
    }

    /**
     * Invoked after subscribeToQueue subscribes to the root; each load fully replaces the queue.
     */
    private val subscriptionCallback = object : MediaBrowserCompat.SubscriptionCallback() {
        override fun onChildrenLoaded(
                parentId: String,
                children: List<MediaBrowserCompat.MediaItem>
        ) {
            loadQueue(parentId, children)
        }
    }

    private fun loadQueue(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
        // Resetting first keeps repeated loads from adding to the previous duration total.
        playbackState = PlaybackStateCompat.STATE_NONE
        durationMs = 0L
        queue.clear()
        children.forEachIndexed { index, mediaItem ->
            if (index == 0) {
                // Colors come only from the first child; if extras exist but a key is absent,
                // Bundle.getInt yields 0, not null.
                val extras = mediaItem.description.extras
                if (extras != null) {
                    publisherColor = extras.getInt("spkt-ps-k-pc")
                    publisherBgColor = extras.getInt("spkt-ps-k-pbgc")
                }
            }
            // A missing key or null extras gives 0. For example, items of 120000 and 60000 ms make
            // durationMs 180000.
            val durationMs = mediaItem.description.extras?.getLong("spkt-ps-k-pd") ?: 0L
            // `this.` is required because the local durationMs shadows the field.
            this.durationMs += durationMs
            queue.add(MediaItem(mediaItem, durationMs))
        }
        prepared = true
        listeners.forEach {
            it.onPrepare()
        }
    }

    private fun currentMetadata(): MediaMetadataCompat? {
        val metadata = connection.metadata
        // Metadata counts as current only with a non-empty media id and an active state; NONE,
        // STOPPED, ERROR and CONNECTING return null.
        if (!TextUtils.isEmpty(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))) {
            val isValidState =
                    when (connection.playbackState.state) {
                        PlaybackStateCompat.STATE_PAUSED,
                        PlaybackStateCompat.STATE_PLAYING,
                        PlaybackStateCompat.STATE_FAST_FORWARDING,
                        PlaybackStateCompat.STATE_REWINDING,
                        PlaybackStateCompat.STATE_BUFFERING,
                        PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS,
                        PlaybackStateCompat.STATE_SKIPPING_TO_NEXT,
                        PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM -> true
                        else -> false
                    }
            if (isValidState) {
                return metadata
            }
        }
        return null
    }

    private fun onSessionEvent() {
        // Do nothing
    }

    private fun updateProgress() {
        // Progress is ignored until a queue with a non-zero total duration has loaded.
        if (durationMs == 0L) {
            return
        }

        // The state change is processed first, so onPlay or onPause reach listeners before
        // onTimeUpdate, and the check below sees the updated cached state.
        notifyStateChange()

        if (playbackState == PlaybackStateCompat.STATE_PLAYING ||
                playbackState == PlaybackStateCompat.STATE_PAUSED) {
            // Read once so every listener gets the same values, in seconds.
            val duration = duration
            val currentTime = currentTime
            listeners.forEach {
                it.onTimeUpdate(duration, currentTime)
            }
        }
    }

    private fun onRateChanged() {
        val rate = connection.volume
        listeners.forEach {
            it.onPlaybackRate(rate)
        }
    }

    private fun notifyStateChange() {
        // States that setState does not map return the cached state, so they compare equal and
        // exit here.
        val currentState = setState(connection.playbackState.state)
        if (currentState == playbackState) {
            return
        }

        // A stop is recorded and announced even before the queue has a duration.
        if (currentState == PlaybackStateCompat.STATE_STOPPED) {
            playbackState = currentState
            listeners.forEach {
                it.onEnded()
            }
            return
        }

        // The cached state is left unchanged, so this transition is detected again once durationMs
        // is non-zero.
        if (durationMs == 0L) {
            return
        }
        playbackState = currentState

        val duration = duration
        val currentTime = currentTime
        // STOPPED was handled above, so any other new state here is PAUSED.
        if (currentState == PlaybackStateCompat.STATE_PLAYING) {
            listeners.forEach {
                it.onPlay(duration, currentTime)
            }
        } else {
            listeners.forEach {
                it.onPause(duration, currentTime)
            }
        }
    }

    private fun setState(state: Int): Int {
        // For example, ERROR becomes STOPPED and triggers onEnded, while BUFFERING keeps the
        // previous cached state.
        return when (state) {
            PlaybackStateCompat.STATE_STOPPED,
            PlaybackStateCompat.STATE_PAUSED,
            PlaybackStateCompat.STATE_PLAYING -> state
            PlaybackStateCompat.STATE_ERROR -> PlaybackStateCompat.STATE_STOPPED
            else -> return playbackState
        }
    }

    private fun handleError() {
        // An IOException is wrapped with code 0; any other error, or none at all, is wrapped with
        // code 1.
        lastError = connection.error?.let {
            if (it is IOException) {
                PlayerException(0, it)
            } else {
                PlayerException(1, it)
            }
        } ?: run {
            PlayerException(1, RuntimeException("Unknown error"))
        }
        // If the error arrives before the queue loads, the player is marked prepared with an empty
        // queue and listeners still receive onPrepare, while isReady stays false.
        if (!prepared) {
            playbackState = PlaybackStateCompat.STATE_NONE
            durationMs = 0L
            queue.clear()
            prepared = true
            listeners.forEach {
                it.onPrepare()
            }
        }
    }

    private inner class PlaybackResultReceiver : PlaybackController.PlaybackReceiver(
            Handler(Looper.getMainLooper())) {

        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // Each result code selects one handler; resultData is ignored, and unknown codes do
            // nothing.
            when (resultCode) {
                1 -> subscribeToQueue()
                2 -> handleError()
                3 -> notifyStateChange()
                4 -> onSessionEvent()
                5 -> updateProgress()
                6 -> onRateChanged()
                else -> Unit
            }
        }
    }

    private fun subscribeToQueue() {
        // Subscribes only when connected and a non-empty root is known.
        if (connection.isConnected && connection.root.isNotEmpty()) {
            connection.subscribe(connection.root, subscriptionCallback)
        }
    }

    /**
     * Pairs a browser item with the duration parsed from its extras.
     */
    private data class MediaItem(
            val item: MediaBrowserCompat.MediaItem,
            val durationMs: Long
    )

}

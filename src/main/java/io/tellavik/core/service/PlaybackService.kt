/*
 * Plays a podcast's media through a speech-tuned ExoPlayer-based player and exposes it as a media
 * browser service with a media session. A client that connects with a NotificationConfig in its
 * root hints activates the session, creates the notifier and a MediaSessionHelper that loads the
 * podcast on the main scope, and attaches the player to the session connector. Preparing from a
 * media id that matches the helper's metadata builds one concatenated source from every media URL
 * and restores the session's last position. Player and analytics listeners then drive notification
 * and foreground state and two main-thread handler loops: a 25 ms position event loop and a 1 s
 * periodic tick into the helper.
 */
package io.tellavik.core.service

import android.app.Notification
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import app.net.model.config.Podcast2
import app.sdk.core.player.MediaSessionConnector
import app.sdk.core.player.MediaSessionQueueNavigator
import app.player.NotificationManager
import app.player.SpeechPlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Call order matters: onCreate builds only the session and connector, and onGetRoot must receive
 * player hints before onLoadChildren or a prepare can do anything, because podcastSource stays
 * null until then.
 */
internal class PlaybackService : MediaBrowserServiceCompat() {

    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector

    /**
     * Built once, on the first onGetRoot that carries a config; later connections reuse it even if
     * their config differs.
     */
    private var notificationManager: MediaSessionNotifier? = null
    /**
     * Last config received in root hints; its ongoing flag decides whether updateNotification
     * attaches the player or clears it.
     */
    private var currentRequest: NotificationConfig? = null
    /**
     * Replaced on each onGetRoot with player hints, after the old one is released; null before
     * that and after onDestroy.
     */
    private var podcastSource: MediaSessionHelper? = null

    /**
     * Lets onNotificationPosted promote the service only once per foreground period; every path
     * that leaves foreground resets it.
     */
    private var isForeground: Boolean = false

    private val job = SupervisorJob()
    /**
     * Main-dispatcher scope for loading the helper; the supervisor job keeps one failed child from
     * cancelling the scope, and onDestroy cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Both update loops post delayed messages on the main looper here, and handleMessage
     * dispatches them by their what code.
     */
    private val handler = Handler(Looper.getMainLooper(), HandlerCallbackAdapter(::handleMessage))

    private val playerListener = PlaybackPlayerListener()
    private val analyticsListener = PlaybackAnalyticsListener()

    /**
     * Last playback parameters seen, first copied from the player when it is built; used to detect
     * speed changes and to fill the speed event.
     */
    private lateinit var playerParams: PlaybackParameters

    private val dataSourceFactory: DefaultDataSourceFactory by lazy {
        DefaultDataSourceFactory(this, Util.getUserAgent(this, "io.tellavik.player"), null)
    }

    /**
     * Kept as a Lazy so onDestroy and onTaskRemoved can check isInitialized and avoid building a
     * player only to release it.
     */
    private val playerLazy = lazy {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .setUsage(C.USAGE_MEDIA)
            .build()

        SpeechPlayer(this).apply {
            // Passing true lets the player manage audio focus itself for these speech attributes.
            setAudioAttributes(audioAttributes, true)
            setHandleAudioBecomingNoisy(true)
            // Seeds playerParams before any listener can run, so the first
            // onPlaybackParametersChanged has a baseline to compare against.
            playerParams = playbackParameters
        }
    }

    private inner class QueueNavigator(mediaSession: MediaSessionCompat) :
        MediaSessionQueueNavigator(mediaSession) {

        override fun getMediaDescription(
            player: SpeechPlayer,
            windowIndex: Int
        ): MediaDescriptionCompat {
            // Every window index gets the same description, so the session shows one item for the
            // whole podcast; podcastSource and its description must be non-null here.
            return podcastSource?.mediaDescription!!
        }
    }

    private inner class MediaSessionCallback : MediaSessionConnector.Callback {

        override fun getSupportedPrepareActions(): Long {
            // Only prepare and play by media id are advertised; the search, URI and plain prepare
            // callbacks below do nothing.
            return PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
        }

        override fun onPrepareFromMediaId(
            mediaId: String,
            playWhenReady: Boolean,
            extras: Bundle?
        ) {
            // The ready flag is not checked here; only a media id equal to the loaded metadata's
            // id triggers preparation, and any other id is silently ignored.
            podcastSource?.whenReady { source, ready ->
                if (mediaId == source.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                    preparePodcast(source.podcast!!.podcast, playWhenReady)
                }
            }
        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        }

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
        }

        override fun onPrepare(playWhenReady: Boolean) {
        }

        override fun onCommand(
            player: SpeechPlayer,
            controlDispatcher: ControlDispatcher,
            command: String,
            extras: Bundle?,
            cb: ResultReceiver?
        ): Boolean {
            // The command is reported as handled even when extras is null. Pitch is carried over
            // unchanged. Bundle.getFloat yields 0f if KEY_SPEED is absent.
            if (command == CUSTOM_CMD_SET_SPEED) {
                if (extras != null) {
                    // Example: extras with speed 1.5 and a current pitch of 1.0 give parameters
                    // (1.5, 1.0); the player listener then sees the speed change and emits a speed
                    // event.
                    val speed = extras.getFloat(KEY_SPEED)
                    val current = player.playbackParameters
                    val newParams = PlaybackParameters(speed, current.pitch)
                    player.playbackParameters = newParams
                }
                return true
            }
            // Any other command returns false, reporting it as unhandled.
            return false
        }
    }

    private inner class NotificationListener : NotificationManager.NotificationListener {

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            // Losing the notification ends the service: foreground is dropped together with the
            // notification, and the service stops itself.
            stopForeground(true)
            isForeground = false
            stopSelf()
        }

        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            // Only an ongoing notification while not yet foreground promotes the service;
            // startForegroundService runs first so the service is started, not only bound, before
            // startForeground attaches the notification.
            if (ongoing && !isForeground) {
                ContextCompat.startForegroundService(
                    applicationContext,
                    Intent(applicationContext, this@PlaybackService.javaClass)
                )
                startForeground(notificationId, notification)
                this@PlaybackService.isForeground = true
            }
        }
    }

    private inner class PlaybackPlayerListener : Player.EventListener {

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            // Compared before the cache is overwritten; for example, cached 1.0 and new 1.25 send
            // an event carrying 1.25, while a pitch-only change updates the cache silently.
            val speedChanged = playbackParameters.speed != playerParams.speed
            playerParams = playbackParameters
            if (speedChanged) {
                sendSpeedEvent()
                podcastSource?.onPlaybackSpeedChanged(player)
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    updateNotification()
                }
                Player.STATE_READY -> {
                    updateNotification()
                    // Paused while ready: leave foreground but keep the notification, stop the
                    // position loop and send one last position event for the paused spot.
                    if (!playWhenReady) {
                        stopForeground(false)
                        isForeground = false
                        cancelPositionUpdates()
                        sendPositionEvent()
                    } else {
                        // Playing: start the 25 ms position loop; a call while a message is
                        // already pending is ignored.
                        schedulePositionUpdate()
                    }
                }
                Player.STATE_ENDED -> {
                    // Ending clears playWhenReady, so the player is left paused rather than set to
                    // play after a later seek.
                    player.playWhenReady = false
                    cancelPositionUpdates()
                    stopNotification()
                }
                Player.STATE_IDLE -> {
                    cancelPositionUpdates()
                    stopNotification()
                }
                else -> {
                    cancelPositionUpdates()
                    stopNotification()
                }
            }
        }

        override fun onSeekProcessed() {
            // Every completed seek sends a position event, which covers seeks while paused, when
            // the position loop is not running.
            sendPositionEvent()
        }
    }

    private inner class PlaybackAnalyticsListener : AnalyticsListener {

        /**
         * State from the previous event; lets STATE_ENDED call prepareLast only on the transition
         * into ended, not on repeated ended reports.
         */
        private var lastPlaybackState: Int = Player.STATE_IDLE

        override fun onPlayerStateChanged(
            eventTime: AnalyticsListener.EventTime,
            playWhenReady: Boolean,
            playbackState: Int
        ) {
            when (playbackState) {
                Player.STATE_READY -> {
                    if (playWhenReady) {
                        // Ready and playing arms the 1 s tick; schedulePeriodicUpdate cancels any
                        // pending tick first, so repeated ready reports never stack ticks.
                        schedulePeriodicUpdate()
                        podcastSource?.onPlayerPause(player)
                    } else {
                        podcastSource?.onPlayerStart(player)
                        cancelPeriodicUpdates()
                    }
                }
                Player.STATE_ENDED -> {
                    cancelPeriodicUpdates()
                    if (lastPlaybackState != playbackState) {
                        podcastSource?.prepareLast()
                    }
                }
                else -> cancelPeriodicUpdates()
            }
            // Recorded after handling, so the ended check above compares with the state before
            // this event.
            lastPlaybackState = playbackState
        }

        override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime) {
            podcastSource?.onPlayerResume(player)
        }

        override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
            // No ticks run during a seek; they restart only on the next ready-and-playing state
            // change.
            cancelPeriodicUpdates()
        }

        // Runs on each periodic message and re-arms the next one.
        fun tick() {
            schedulePeriodicUpdate()
            podcastSource?.onPlayerStop(player)
        }
    }

    /**
     * Delegates to playerLazy; the first access, normally setPlayer in onGetRoot, builds the
     * player.
     */
    private val player: SpeechPlayer by playerLazy

    private fun createMediaSource(uri: Uri): MediaSource {
        // The type is inferred from the URI: for example a path ending in .m3u8 gets an HLS source
        // and .mpd a DASH source, while anything else is played as a progressive stream.
        return when (Util.inferContentType(uri)) {
            C.TYPE_DASH ->
                DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            C.TYPE_HLS ->
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            else ->
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        }
    }

    /**
     * Returns true for the two loop messages and false for any other what code.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_UPDATE_POSITION -> {
                // Re-arming first keeps a steady 25 ms cadence; the loop ends by itself once the
                // player is no longer ready and playing.
                schedulePositionUpdate()
                sendPositionEvent()
            }
            MSG_UPDATE_FULL -> {
                analyticsListener.tick()
            }
            else -> return false
        }
        return true
    }

    private fun cancelPositionUpdates() {
        handler.removeMessages(MSG_UPDATE_POSITION)
    }

    private fun cancelPeriodicUpdates() {
        handler.removeMessages(MSG_UPDATE_FULL)
    }

    private fun preparePodcast(podcast: Podcast2, playWhenReady: Boolean) {
        // Read before anything is reset, because stop(true) below discards the position; negative
        // values clamp to 0 and a missing state gives 0.
        var initialPos = mediaSessionConnector.playbackState?.position?.coerceAtLeast(0) ?: 0L
        podcastSource?.stopPlayback()
        // Listeners are attached here, not when the player is built, so no listener events arrive
        // before the first prepare.
        registerListeners()
        // Resets the player, dropping the previous source and position, so the seek below is the
        // only way the old position comes back.
        player.stop(true)
        player.playWhenReady = playWhenReady
        val mediaSource = ConcatenatingMediaSource()
        // Each media URL becomes one window in list order; the podcast's media list must be
        // non-null.
        for (media in podcast.media!!) {
            mediaSource.addMediaSource(createMediaSource(parseUri(media.url)))
        }
        player.loadPodcast(mediaSource, podcast)
        if (initialPos > 0) {
            // Example: a saved position of 90000 ms is mapped to a window index and an offset
            // within that window; index 0 with offset 0 is already the start, so no seek is
            // issued.
            val initialIdx = player.findSeekPosition(initialPos)
            if (initialIdx.index != 0 || initialIdx.offset != 0L) {
                player.seekTo(initialIdx.index, initialIdx.offset)
            }
        }
    }

    private fun sendPositionEvent() {
        // The event is sent with null extras, so it carries no position value itself.
        mediaSession.sendSessionEvent(EVENT_POSITION_UPDATE, null)
    }

    private fun sendSpeedEvent() {
        val extras = Bundle()
        // Uses the cached playerParams, which the player listener updates just before calling
        // this.
        extras.putFloat(KEY_SPEED, playerParams.speed)
        mediaSession.sendSessionEvent(EVENT_SPEED_CHANGED, extras)
    }

    private fun schedulePositionUpdate() {
        // Does nothing unless the player is ready and set to play, and never queues a second
        // message, so repeated calls keep at most one pending update.
        if (player.playbackState == Player.STATE_READY && player.playWhenReady) {
            if (!handler.hasMessages(MSG_UPDATE_POSITION)) {
                handler.sendEmptyMessageDelayed(MSG_UPDATE_POSITION, POSITION_UPDATE_INTERVAL_MILLIS)
            }
        }
    }

    private fun schedulePeriodicUpdate() {
        // Cancel then send: after each call exactly one periodic message is pending, due in 1 s.
        cancelPeriodicUpdates()
        handler.sendEmptyMessageDelayed(MSG_UPDATE_FULL, POLL_UPDATE_INTERVAL_MILLIS)
    }

    private fun updateNotification() {
        // A config marked ongoing attaches the player to the notifier; anything else, including no
        // config at all, clears the notification.
        if (currentRequest?.ongoing == true) {
            notificationManager?.setPlayer(player)
        } else {
            stopNotification()
        }
    }

    private fun stopNotification() {
        notificationManager?.clearPlayer()
    }

    private fun registerListeners() {
        player.addAnalyticsListener(analyticsListener)
        player.addListener(playerListener)
    }

    private fun unregisterListeners() {
        // Mirrors registerListeners and runs only from onDestroy, once the player exists.
        player.removeListener(playerListener)
        player.removeAnalyticsListener(analyticsListener)
    }


    override fun onCreate() {
        super.onCreate()

        mediaSession = MediaSessionCompat(this, "SpktPlaybackService")
        // Set in onCreate, so the session token already exists when the first client connects.
        sessionToken = mediaSession.sessionToken

        mediaSessionConnector = MediaSessionConnector(this, mediaSession)
        mediaSessionConnector.setCallback(MediaSessionCallback())
        mediaSessionConnector.setQueueNavigator(QueueNavigator(mediaSession))
    }

    override fun onDestroy() {
        // Tear-down order: notification, helper, session, coroutine scope, pending messages, and
        // the player only if it was ever built.
        stopNotification()
        podcastSource?.release()
        podcastSource = null

        mediaSession.isActive = false
        mediaSession.release()
        job.cancel()

        // A null token removes every pending message and callback, which stops both update loops.
        handler.removeCallbacksAndMessages(null)

        if (playerLazy.isInitialized()) {
            unregisterListeners()
            player.release()
        }

        super.onDestroy()
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        // Without hints, or without KEY_PLAYERS, only the root id and extras are returned and
        // nothing is activated.
        if (rootHints != null) {
            if (rootHints.containsKey(KEY_PLAYERS)) {
                // A key present with a null value throws here.
                currentRequest = rootHints.getParcelable(KEY_PLAYERS)!!
                currentRequest?.contentIntent?.let {
                    mediaSession.setSessionActivity(it)
                }
                mediaSession.isActive = true
                // Only the first config builds the notifier; later configs change currentRequest
                // but not the notifier's channel or icons.
                if (notificationManager == null) {
                    notificationManager = MediaSessionNotifier(
                        context = this,
                        channelId = currentRequest!!.channelId,
                        notificationId = currentRequest!!.playIcon,
                        pauseIcon = currentRequest!!.stopIcon,
                        skipIcon = currentRequest!!.prevIcon,
                        smallIcon = currentRequest!!.nextIcon,
                        largeIcon = currentRequest!!.rewindIcon,
                        sessionToken = mediaSession.sessionToken,
                        notificationListener = NotificationListener()
                    )
                }

                // Each connection with hints releases the old helper, starts a new one loading on
                // the main scope, and leaves onLoadChildren and prepare to call whenReady on it.
                podcastSource?.release()
                podcastSource = MediaSessionHelper(
                    applicationContext,
                    currentRequest!!.iconUri
                )
                scope.launch {
                    podcastSource!!.load()
                }

                // Attaching the player here builds it through the lazy delegate if it does not
                // exist yet.
                mediaSessionConnector.setPlayer(player)

                updateNotification()
            }
        }
        // Browse extras: search off, content style on, browsable items shown as grid (2) and
        // playable items as list (1).
        val extras = Bundle()
        extras.putBoolean(BROWSER_EXTRA_SEARCH_SUPPORTED, false)
        extras.putBoolean(BROWSER_EXTRA_CONTENT_STYLE_SUPPORTED, true)

        extras.putInt(
            BROWSER_EXTRA_CONTENT_STYLE_BROWSABLE_HINT,
            CONTENT_STYLE_GRID_ITEM_HINT_VALUE
        )
        extras.putInt(
            BROWSER_EXTRA_CONTENT_STYLE_PLAYABLE_HINT,
            CONTENT_STYLE_LIST_ITEM_HINT_VALUE
        )
        // Requests flagged for recent items get the separate recent root id; all others get the
        // normal root.
        val root = if (rootHints?.getBoolean(BrowserRoot.EXTRA_RECENT) == true) {
            BROWSER_ROOT_RECENT
        } else {
            BROWSER_ROOT
        }
        return BrowserRoot(root, extras)
    }

    override fun onLoadChildren(
        parentMediaId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        // Every parent id gets the same answer. When whenReady returns false the result is
        // detached, so the callback can send it later, either as the single playable item or as an
        // error.
        if (!podcastSource!!.whenReady { source, ready ->
                if (ready) {
                    val descr = source.mediaDescription
                    val mediaItem =
                        MediaBrowserCompat.MediaItem(descr!!, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
                    result.sendResult(listOf(mediaItem))
                } else {
                    val errorExtras = Bundle()
                    errorExtras.putSerializable(KEY_ERROR, podcastSource?.error)
                    mediaSession.sendSessionEvent(EVENT_PLAYBACK_ERROR, errorExtras)
                    // A null result tells the browser the load failed; the error itself goes out
                    // in the session event just before.
                    result.sendResult(null)
                }
            }) {
            result.detach()
        }
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        // Removing the task clears the notification, stops both loops and resets the player, if
        // one was built.
        stopNotification()
        handler.removeCallbacksAndMessages(null)
        if (playerLazy.isInitialized()) {
            player.stop(true)
        }
        super.onTaskRemoved(rootIntent)
    }

    companion object {
        // Message ids handled by handleMessage.
        private const val MSG_UPDATE_POSITION = 0
        private const val MSG_UPDATE_FULL = 1

        /**
         * The position loop runs every 25 ms while playing; the helper tick runs every 1000 ms.
         */
        private const val POSITION_UPDATE_INTERVAL_MILLIS = 25L
        private const val POLL_UPDATE_INTERVAL_MILLIS = 1000L

        /**
         * Bundle keys, event names and the command name shared with clients; the values must match
         * what clients send and read.
         */
        private const val KEY_PLAYERS = "spkt-ps-k-p"
        private const val KEY_SPEED = "spkt-ps-k-s"
        private const val KEY_ERROR = "spkt-ps-k-e"

        private const val EVENT_POSITION_UPDATE = "spkt-ps-e-p"
        private const val EVENT_SPEED_CHANGED = "spkt-ps-e-sch"
        private const val EVENT_PLAYBACK_ERROR = "spkt-ps-e-f"

        private const val CUSTOM_CMD_SET_SPEED = "spkt-ps-cm-s"

        private const val BROWSER_ROOT = "/"
        /**
         * Root ids returned by onGetRoot; onLoadChildren answers both the same way.
         */
        private const val BROWSER_ROOT_RECENT = "__r__"

        private const val BROWSER_EXTRA_SEARCH_SUPPORTED = "android.media.browse.SEARCH_SUPPORTED"
        private const val BROWSER_EXTRA_CONTENT_STYLE_SUPPORTED = "android.media.browse.CONTENT_STYLE_SUPPORTED"
        private const val BROWSER_EXTRA_CONTENT_STYLE_BROWSABLE_HINT =
            "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT"
        private const val BROWSER_EXTRA_CONTENT_STYLE_PLAYABLE_HINT =
            "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT"

        /**
         * Values for the content style hints: 1 means list items, 2 means grid items.
         */
        private const val CONTENT_STYLE_LIST_ITEM_HINT_VALUE = 1
        private const val CONTENT_STYLE_GRID_ITEM_HINT_VALUE = 2
    }
}

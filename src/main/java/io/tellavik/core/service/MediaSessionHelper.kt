/*
 * Wraps one podcast URI for a media session: load fetches the podcast's config off the main
 * thread, builds session metadata from it and creates a listen tracker, then moves the state from
 * created to initialized or error. Callers queue readiness callbacks with whenReady; these fire
 * once load settles. The player event methods forward events to the tracker, keyed by the id of
 * the media at the player's current window index. Call load before the other methods, since every
 * one depends on podcast, metadata or the tracker that load sets.
 */
package io.tellavik.core.service

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import podcast.analytics.PodcastListenTracker
import app.net.HttpClient2
import app.net.model.config.PlayerConfig
import app.player.SpeechPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.UUID

class MediaSessionHelper(private val context: Context, private val uri: Uri) {
    private var controller: PodcastListenTracker? = null
    var podcast: PlayerConfig? = null
        private set
    var metadata: MediaMetadataCompat? = null
        private set
    private var state = STATE_CREATED
    var error: Exception? = null
        private set
    private val stateListeners = arrayListOf<(MediaSessionHelper, Boolean) -> Unit>()

    /**
     * Returns false and queues the callback while still in STATE_CREATED; otherwise runs it at
     * once and returns true. The Boolean passed to the callback is true only for
     * STATE_INITIALIZED, so an error state yields false.
     */
    fun whenReady(performAction: (MediaSessionHelper, Boolean) -> Unit): Boolean {
        return when (state) {
            STATE_CREATED -> {
                stateListeners.add(performAction)
                false
            }
            else -> {
                performAction(this, state == STATE_INITIALIZED)
                true
            }
        }
    }

    private fun setState(newState: Int) {
        when (newState) {
            // Only the two final states notify listeners, and they do so under the list's lock.
            // Every queued listener runs with the same success flag.
            STATE_INITIALIZED, STATE_ERROR -> synchronized(stateListeners) {
                state = newState
                stateListeners.forEach { it(this, state == STATE_INITIALIZED) }
            }
            else -> state = newState
        }
    }

    /**
     * fetchMetadata returns non-null only after assigning podcast, which is why podcast!! holds
     * here. The tracker must exist before applyCurrentMedia, which calls it. Metadata is assigned
     * before setState so listeners can read it.
     */
    suspend fun load() {
        fetchMetadata().apply {
            if (this != null) {
                controller = PodcastListenTracker(context, podcast!!)
                applyCurrentMedia()
                metadata = this
                setState(STATE_INITIALIZED)
            } else {
                metadata = null
                setState(STATE_ERROR)
            }
        }
    }

    fun prepareLast() {
        val medias = podcast?.podcast?.media
        medias?.size?.also {
            // Reports the end of the last media item. Nothing happens for an empty list or a null
            // id.
            if (it > 0) controller?.onListenEnd(medias[it - 1].id ?: return@also)
        }
    }

    fun stopPlayback() {
        // The tracker stays: the next playback's events go through it, its milestones from the start.
        controller?.resetMilestones()
    }

    fun release() {
        controller?.cancel()
    }

    fun onPlayerStart(player: SpeechPlayer) {
        // Returns without reporting when there is no media at the player's window index or its id
        // is null. The four handlers below do the same.
        val mId = podcast?.podcast?.media?.getOrNull(player.currentWindowIndex)?.id ?: return
        controller?.onPause(mId, player.refreshPlaybackState().positionMs)
    }

    fun onPlayerStop(player: SpeechPlayer) {
        val mId = podcast?.podcast?.media?.getOrNull(player.currentWindowIndex)?.id ?: return
        controller?.flushMilestones(mId, player.refreshPlaybackState().positionMs)
    }

    fun onPlayerResume(player: SpeechPlayer) {
        val mId = podcast?.podcast?.media?.getOrNull(player.currentWindowIndex)?.id ?: return
        controller?.onSeek(mId, player.refreshPlaybackState().positionMs)
    }

    fun onPlayerPause(player: SpeechPlayer) {
        val mId = podcast?.podcast?.media?.getOrNull(player.currentWindowIndex)?.id ?: return
        controller?.onPlay(mId, player.refreshPlaybackState().positionMs)
    }

    fun onPlaybackSpeedChanged(player: SpeechPlayer) {
        val mId = podcast?.podcast?.media?.getOrNull(player.currentWindowIndex)?.id ?: return
        controller?.onSpeedChange(mId, player.playbackParameters.speed)
    }

    /**
     * Returns null until load has stored metadata. The color extras are added only when present,
     * but duration is always added.
     */
    val mediaDescription: MediaDescriptionCompat? get() {
        if (metadata == null) return null

        val md = metadata!!
        val extras = Bundle()
        podcast?.publisherBgColor?.let { extras.putInt("spkt-ps-k-pbgc", it) }
        podcast?.publisherColor?.let { extras.putInt("spkt-ps-k-pc", it) }
        extras.putLong("spkt-ps-k-pd", md.getLong(MediaMetadataCompat.METADATA_KEY_DURATION))

        return MediaDescriptionCompat.Builder()
                .setMediaId(md.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                .setIconUri(parseUri(md.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)))
                .setTitle(md.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE))
                .setSubtitle(md.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
                .setExtras(extras)
                .build()
    }

    /**
     * Runs on the IO dispatcher. An IOException is stored in error and yields null, and so does a
     * missing media list. Other exceptions propagate to the caller of load.
     */
    internal suspend fun fetchMetadata(): MediaMetadataCompat? = withContext(Dispatchers.IO) {
        try {
            podcast = HttpClient2.fetchPodcastInfo(uri)
        } catch (e: IOException) {
            error = e
            return@withContext null
        }
        val medias = podcast!!.podcast!!.media ?: let {
            error = RuntimeException("no medias")
            return@withContext null
        }
        // Sums the item durations and then scales them by 1000 for the millisecond duration key;
        // for example, 90.5 and 30 give 120.5, which becomes 120500.
        val duration = medias.fold(0.0) { acc, item -> acc + item.duration }

        MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, UUID.randomUUID().toString())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, podcast!!.podcast!!.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, podcast!!.podcast!!.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, podcast!!.podcast!!.author)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, podcast!!.podcast!!.author)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, (1000 * duration).toLong())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, podcast!!.podcast!!.image ?: podcast!!.publisherLogo)
                .putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, MediaDescriptionCompat.STATUS_NOT_DOWNLOADED)
                .build()
                .apply {
                    // copy the metadata bundle into the description extras
                    description?.extras?.putAll(bundle)
                }
    }

    private fun applyCurrentMedia() {
        // Only the first media item is announced on load, and nothing happens when the list is
        // empty.
        val mId = podcast?.podcast?.media?.getOrNull(0)?.id ?: return
        controller?.onLoad(mId)
    }


    companion object {
        const val STATE_CREATED = 1
        const val STATE_INITIALIZED = 2
        const val STATE_ERROR = 3
    }


}

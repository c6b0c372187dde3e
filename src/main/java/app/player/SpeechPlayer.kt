/*
 * Wraps ExoPlayer to play a podcast made of several media items as one continuous timeline.
 * loadPodcast records running totals of the item durations. refreshPlaybackState and
 * findSeekPosition use those totals to convert between a window index plus an offset and a
 * position across the whole podcast. Direct prepare calls throw, so loadPodcast is the only way to
 * load media. stop with reset and release clear the shared state.
 */
package app.player

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import app.net.model.config.Podcast2
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import kotlin.math.min

@SuppressLint("VisibleForTests")
class SpeechPlayer(private val context: Context) : SimpleExoPlayer(
    context,
    DefaultRenderersFactory(context),
    DefaultTrackSelector(context),
    DefaultMediaSourceFactory(context),
    DefaultLoadControl(),
    DefaultBandwidthMeter.Builder(context).build(),
    AnalyticsCollector(Clock.DEFAULT),
    true,
    Clock.DEFAULT,
    Util.getCurrentOrMainLooper()
) {

    /**
     * Single instance reused by findSeekPosition, so each call overwrites the object returned by
     * the previous call.
     */
    class SeekPosition {
        var index: Int = 0
        var offset: Long = 0L

        fun reset(){
            index = 0
            offset = 0L
        }
    }

    class PlaybackState {
        var elapsed: Long = 0L
        var positionMs:Long = 0L
        var bufferedMs:Long = 0L
        var windowStart:Long = 0L
        /**
         * Running totals in milliseconds: entry i holds the summed duration of items 0 through i.
         */
        var cumulativeDurations:DoubleArray = DoubleArray(0)

        fun reset(){
            elapsed = 0L
            positionMs = 0L
            bufferedMs = 0L
            windowStart = 0L
            cumulativeDurations = DoubleArray(0)
        }
    }

    private val seekPosition:SeekPosition = SeekPosition()
    private val playbackState:PlaybackState = PlaybackState()
    private var mediaSource:MediaSource? = null

    fun refreshPlaybackState() = playbackState.apply {
        positionMs = 0L
        windowStart = 0L

        val timeline = currentTimeline
        if (timeline.isEmpty) {
            return@apply
        }
        // Clamping keeps windowIndex-1 inside the array. An empty array gives index 0 and an
        // offset of 0.
        val windowIndex = min(currentWindowIndex, cumulativeDurations.size)
        // Example: item durations of 10 s and 20 s give [10000, 30000]. In window 1 at 5000 ms,
        // positionMs becomes 15000.
        val accumDuration = if (windowIndex > 0) cumulativeDurations[windowIndex-1] else .0

        elapsed = SystemClock.elapsedRealtime()
        // A position of zero or less reports just the start of the current window.
        positionMs = if (currentPosition > 0L) (currentPosition + accumDuration).toLong() else accumDuration.toLong()
        windowStart = if (bufferedPosition > 0L) (bufferedPosition + accumDuration).toLong() else accumDuration.toLong()
    }

    fun findSeekPosition(seekTime: Long): SeekPosition {
        // Example with [10000, 30000]: seekTime 12000 gives index 1 and offset 2000. seekTime
        // 10000 gives index 0 and offset 10000, the end of the first item.
        seekPosition.offset = 0L
        seekPosition.index = 0
        playbackState.cumulativeDurations.forEachIndexed { index, duration ->
            if (seekTime <= duration) {
                seekPosition.offset = if (index > 0) (seekTime - playbackState.cumulativeDurations[index-1]).toLong() else seekTime
                return seekPosition
            }
            seekPosition.index++
        }
        // Reached when seekTime is past the last total or the array is empty. The index then
        // equals the array size and the offset stays 0.
        return seekPosition
    }

    // Plain prepare calls are not supported; media is only loaded through loadPodcast
    fun rejectPrepare(mediaSource: MediaSource): Nothing {
        throw RuntimeException("illegal access")
    }

    fun rejectPrepare(mediaSource: MediaSource, resetPosition: Boolean, resetState: Boolean): Nothing {
        throw RuntimeException("illegal access")
    }

    fun loadPodcast(mediaSource:MediaSource, podcast: Podcast2){
        // Scaled by 1000, the same factor applied to item durations, so all stored values share
        // one unit.
        playbackState.bufferedMs = (podcast.mediaDuration*1000.0).toLong()
        // Null media gives an empty array, so positions are reported relative to the current
        // window only.
        playbackState.cumulativeDurations = podcast.media?.let { media ->
            var total = 0.0
            DoubleArray(media.size) { index ->
                total += media[index].duration * 1000.0
                total
            }
        } ?: DoubleArray(0)

        this.mediaSource = mediaSource
        // Calls super directly because this class's own prepare overrides always throw.
        super.prepare(mediaSource, true, true)
    }

    override fun prepare(mediaSource: MediaSource) {
        rejectPrepare(mediaSource)
    }

    override fun prepare(mediaSource: MediaSource, resetPosition: Boolean, resetState: Boolean) {
        rejectPrepare(mediaSource, resetPosition, resetState)
    }

    override fun stop(reset: Boolean) {
        // Timing state is cleared only on reset, so a plain stop keeps the loaded durations.
        if (reset){
            mediaSource = null
            seekPosition.reset()
            playbackState.reset()
        }
        super.stop(reset)
    }

    override fun release() {
        mediaSource = null
        seekPosition.reset()
        playbackState.reset()
        super.release()
    }
}

/*
 * Posts podcast listening analytics events as JSON to a metrics URI, one coroutine per event. Each
 * public callback builds shared base fields with buildEventJson, may add position fields through
 * applyProgressMillis or applyProgress, and posts on Dispatchers.IO. A list of progress
 * milestones, sorted by time, is built from the media duration. flushMilestones, also called by
 * onPlay, removes every milestone already reached, and progress events are posted for those that
 * are not quartiles. resetMilestones refills that same list, and cancel stops the scope so that
 * later calls post nothing.
 */
package podcast.analytics

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.display.DisplayUtils2
import app.net.EventUrls
import app.net.HttpClient2
import app.net.model.config.PlayerConfig
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

class PodcastListenTracker(
    private val context: Context,
    private val playerData: PlayerConfig
) {
    // Fixed values for the lifetime of this listen session
    private val userId: Int = DisplayUtils2.uid
    /**
     * Every event from this instance carries this id, so each new tracker starts a new listen
     * session.
     */
    private val listenSessionId: String = UUID.randomUUID().toString()
    /**
     * Worked out once at construction and not updated afterwards.
     */
    private val deviceType: String = if (DisplayUtils2.isLargeScreen(context)) "tablet" else "phone"

    // Coroutine infra
    private val supervisorJob = SupervisorJob()
    /**
     * No dispatcher is given, so each launch switches to IO itself. The SupervisorJob keeps one
     * failed post from cancelling the other posts.
     */
    private val scope = CoroutineScope(supervisorJob)

    // GA tracker — created once, never reconfigured
    private val tracker: Tracker? = run {
        val gt = playerData.gtagSettings
        // The tracker is null when the settings are missing, when either id is null or empty, or
        // when setup throws.
        if (gt != null && !TextUtils.isEmpty(gt.id) && !TextUtils.isEmpty(gt.pId)) {
            try {
                val ga = GoogleAnalytics.getInstance(context.applicationContext)
                ga.setLocalDispatchPeriod(30 * 60)
                ga.newTracker(gt.id).also { t ->
                    ga.setLocalDispatchPeriod(1)
                    // The !! cannot fail here, because TextUtils.isEmpty on the line above
                    // rejected a null pId.
                    t.setClientId(gt.pId!!)
                    t.enableAdvertisingIdCollection(true)
                    t.enableAutoActivityTracking(false)
                    t.enableExceptionReporting(true)
                }
            } catch (e: Exception) { null }
        } else null
    }

    // Sequential milestone list — consumed as listener crosses each one
    private val milestones = MilestoneBuilder().buildMilestones(playerData)

    // ---------------------------------------------------------------------------
    // Event types
    // ---------------------------------------------------------------------------

    enum class EventType(val eventName: String, val gaLabel: String?) {
        // buildEventJson adds the "sk-" prefix to eventName. SEEK and PROGRESS have no gaLabel.
        LOAD("load", "Load"),
        PLAY("play", "Play"),
        PAUSE("pause", "Pause"),
        SEEK("set-current-time", null),
        PROGRESS("progress", null),
        SPEED("speed", "speed"),
        END("listen-to-end", "Complete")
    }

    class MilestoneBuilder {
        /**
         * The duration is taken as seconds. For a 200 s episode the result is 20→40000 ms,
         * 25→50000, 40→80000, 50→100000, 60→120000, 75→150000 and 80→160000. The list is empty
         * when the duration is 0 or less.
         */
        fun buildMilestones(playerData: PlayerConfig): ArrayList<Pair<Int, Long>> {
            val milestones = ArrayList<Pair<Int, Long>>()

            if (playerData.podcast.mediaDuration > 0) {
                // Keep these percentages ascending, because flushMilestones stops at the first
                // milestone that has not been reached yet.
                val milestonePercentages = floatArrayOf(0.20f, 0.25f, 0.4f, 0.5f, 0.6f, 0.75f, 0.80f)
                for (percentage in milestonePercentages) {
                    // Truncation gives 20, 25, 40, 50, 60, 75 and 80. The quartile check in
                    // launchMilestones depends on exactly 25, 50 and 75.
                    val percentInt = (100.0 * percentage).toInt()
                    val milestoneTimeMs = (percentage.toDouble() * 1000.0 * playerData.podcast.mediaDuration).toLong() // <- convert to milliseconds
                    milestones.add(Pair(percentInt, milestoneTimeMs))
                }
            }

            return milestones
        }
    }

    // ---------------------------------------------------------------------------
    // Public API — call whenever playback state changes or seek completes
    // ---------------------------------------------------------------------------

    fun onLoad(mediaId: Long) {
        scope.launch {
            withContext(Dispatchers.IO) {
                postEvent(buildEventJson(EventType.LOAD, mediaId))
            }
        }
    }

    /**
     * @param positionMs  Current playback position in milliseconds
     */
    fun onPlay(mediaId: Long, positionMs: Long) {
        scope.launch {
            withContext(Dispatchers.IO) {
                postEvent(buildEventJson(EventType.PLAY, mediaId).applyProgressMillis(positionMs))
            }
        }
        // This runs on the caller's thread while the PLAY post runs in its own coroutine, so the
        // order in which the two are sent is not fixed.
        flushMilestones(mediaId, positionMs)
    }

    /**
     * @param positionMs  Current playback position in milliseconds
     */
    fun onPause(mediaId: Long, positionMs: Long) {
        scope.launch {
            withContext(Dispatchers.IO) {
                // ui_location is always "button", whatever caused the pause.
                postEvent(
                    buildEventJson(EventType.PAUSE, mediaId)
                        .applyProgressMillis(positionMs)
                        .put("ui_location", "button")
                )
            }
        }
    }

    fun onListenEnd(mediaId: Long) {
        scope.launch {
            withContext(Dispatchers.IO) {
                // The full duration is reported as the position, which gives 100 percent when the
                // duration is positive.
                postEvent(buildEventJson(EventType.END, mediaId).applyProgress(playerData.podcast.mediaDuration.toDouble()))
            }
        }
    }

    /**
     * @param positionMs  Position after the seek in milliseconds
     */
    fun onSeek(mediaId: Long, positionMs: Long) {
        scope.launch {
            withContext(Dispatchers.IO) {
                // Seeking does not touch milestones. Forward seeks fire them at the next flush,
                // and backward seeks re-arm them only after resetMilestones.
                postEvent(
                    buildEventJson(EventType.SEEK, mediaId).applyProgressMillis(positionMs)
                )
            }
        }
    }

    fun onSpeedChange(mediaId: Long, speed: Float) {
        scope.launch {
            withContext(Dispatchers.IO) {
                postEvent(buildEventJson(EventType.SPEED, mediaId).put("speed", speed.toDouble()))
            }
        }
    }

    fun cancel() {
        // The scope's Job is this same supervisorJob, so the lookup below finds it already
        // cancelled and the throw branch is not reached.
        supervisorJob.cancel()
        try {
            scope.coroutineContext[Job]?.cancel()
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
        } catch (e: Exception) {}
    }

    /** Rebuilds the milestone list from the player data. */
    fun resetMilestones() {
        // The list is cleared and refilled in place, so milestones that already fired will fire
        // again when they are passed.
        milestones.clear()
        milestones.addAll(MilestoneBuilder().buildMilestones(playerData))
    }

    /**
     * Fires every pending milestone whose time the listener has reached.
     * @param currentPositionMs  Listener's current position in milliseconds
     */
    fun flushMilestones(mediaId: Long, currentPositionMs: Long) {
        val passed = ArrayList<Pair<Int, Long>>()
        // The list is ordered by time. Example: 200 s, at 105000 ms this removes 20, 25, 40 and
        // 50, and stops at 60 (120000).
        while (milestones.isNotEmpty() && milestones[0].second <= currentPositionMs) {
            passed.add(milestones.removeAt(0))
        }

        if (passed.isNotEmpty()) {
            // Milestones are removed before posting, so a failed post does not make them fire
            // again.
            launchMilestones(mediaId, currentPositionMs, passed)
        }
    }

    // ---------------------------------------------------------------------------
    // Private implementation
    // ---------------------------------------------------------------------------

    /**
     * @param currentPositionMs  Listener's current position in milliseconds (used for progress events)
     */
    private fun launchMilestones(mediaId: Long, currentPositionMs: Long, milestonesToFire: List<Pair<Int, Long>>) {
        scope.launch {
            withContext(Dispatchers.IO) {
                for (milestone in milestonesToFire) {
                    // In the 105000 ms example, only 20 and 40 post progress events.
                    when (milestone.first) {
                        // Quartile milestones send no progress event
                        25, 50, 75 -> Unit
                        else -> postEvent(
                            buildEventJson(EventType.PROGRESS, mediaId).applyProgressMillis(
                                minOf(currentPositionMs, milestone.second), milestone.first
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds base JSONObject fields common to all events.
     */
    private fun buildEventJson(
        eventType: EventType,
        mediaId: Long? = null,
        isAdsPlaying: Boolean = false,
        mediaType: String = "podcast"
    ): JSONObject = JSONObject().apply {
        put("event_type", "sk-" + eventType.eventName)
        put("listen_session_id", listenSessionId)
        put("project_id", playerData.projectId)
        put("podcast_id", playerData.podcast.id)
        put("publisher_id", playerData.publisherId)
        put("media_type", mediaType)
        // These are the literal string "null", not JSON null.
        put("referrer", "null")
        put("location", "null")
        put("user_id", userId)
        put("device_type", deviceType)
        // media_id is left out only when mediaId is null, and every caller in this class passes
        // one.
        mediaId?.let { put("media_id", it) }
        put("duration", playerData.podcast.mediaDuration)
        put("isAdsPlaying", isAdsPlaying)
    }

    /**
     * Adds currentTime and listen_length_seconds (seconds) and listen_length_percent to the event JSON.
     */
    private fun JSONObject.applyProgress(currentTimeSeconds: Double, precomputedPercent: Int? = null): JSONObject {
        // Percent is seconds over duration, truncated and capped at 100, and 0 when the duration
        // is 0 or less. Example: 105 s of 200 gives 52.
        val percent = precomputedPercent ?: if (playerData.podcast.mediaDuration > 0) {
            ((100.0 * currentTimeSeconds) / playerData.podcast.mediaDuration).toInt().coerceAtMost(100)
        } else 0

        return apply {
            put("currentTime", currentTimeSeconds)
            // listen_length_seconds carries the same value as currentTime.
            put("listen_length_seconds", currentTimeSeconds)
            put("listen_length_percent", percent)
        }
    }

    private fun JSONObject.applyProgressMillis(positionMs: Long, precomputedPercent: Int? = null): JSONObject {
        // 105000 ms becomes 105.0 s.
        return applyProgress(positionMs / 1000.0, precomputedPercent)
    }

    private fun postEvent(json: JSONObject) {
        // The URI is looked up again for every post.
        val uri: Uri = EventUrls.getMetricsUri(context)
        // This is only called inside withContext(Dispatchers.IO), so the request runs off the
        // caller's thread.
        HttpClient2.postJson(uri, json)
    }
}

/*
 * A screen item for an article's audio, keyed by docId, that builds an AudioSession from its own
 * fields once a duration is known.
 */
package com.tickaroo.kickerlib.uiv6.model

import android.app.PendingIntent

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.media.AudioSession
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiTellavik (
        val docId: Int,
        val articleUrl: String,
        val trackActions: List<IAction>,
        val trackingTitle: String?,
        val pendingIntent: PendingIntent?
) : IUiScreenItem {

    /**
     * toInt truncates toward zero, so 1234.9 ms becomes 1234. A tracking title gets a prefix;
     * without one, docId 42 gives articleAudio_42.
     */
    fun provideAudioSession(durationInMs: Float) : AudioSession {
        return AudioSession(
                docId, durationInMs.toInt(),
                trackingTitle?.let { "articleAudio: $it" } ?: "articleAudio_$docId",
                "Speechkitplayer-AndroidApp", 1,
                "", "Tellavik")
    }

}

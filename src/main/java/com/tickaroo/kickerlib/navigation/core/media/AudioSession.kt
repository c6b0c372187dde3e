/*
 * Holds the values that describe one audio playback session and renders them as a readable log
 * string.
 */
package com.tickaroo.kickerlib.navigation.core.media

class AudioSession
(
    override val sessionId: Int,
    override val duration: Int,
    override val pageName: String,
    override val player: String,
    override val channelId: Int,
    override val category: String,
    override val partner: String
) : ISession {
    override fun toString(): String {
        // Numbers equal to -1 and blank strings are left out, and sessionId is never printed; for
        // example, duration 90 with channelId -1 and blank strings gives "AudioSession with ->
        // duration: 90".
        return "AudioSession with -> " +
                (if (duration != -1) "duration: $duration" else "") +
                (if (pageName.isNotBlank()) ", pageName: $pageName" else "") +
                (if (category.isNotBlank()) ", category: $category" else "") +
                (if (player.isNotBlank()) ", player: $player" else "") +
                (if (channelId != -1) ", channelId: $channelId" else "") +
                (if (partner.isNotBlank()) ", partner: $partner" else "")
    }
}

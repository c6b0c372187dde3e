/*
 * Holds the tracking values of one video playback session, including an optional video id and a
 * live flag, and formats them for logs.
 */
package com.tickaroo.kickerlib.navigation.core.media

/**
 * sessionId is a Long here, which narrows the interface's Number type.
 */
class VideoSession
(
    override val sessionId: Long,
    override val duration: Int,
    override val pageName: String,
    override val category: String,
    override val player: String,
    override val channelId: Int,
    override val partner: String,
    val videoId: String? = null,
    val isLive: Boolean = false
) : ISession {

    override fun toString(): String {
        // videoId comes first when it is not blank; numbers equal to -1 and blank strings are
        // skipped, and sessionId is not shown.
        return "VideoSession with -> " +
                (if (!videoId.isNullOrBlank()) "videoId: $videoId, " else "") +
                (if (duration != -1) "duration: $duration" else "") +
                (if (pageName.isNotBlank()) ", pageName: $pageName" else "") +
                (if (category.isNotBlank()) ", category: $category" else "") +
                (if (player.isNotBlank()) ", player: $player" else "") +
                (if (channelId != -1) ", channelId: $channelId" else "") +
                (if (partner.isNotBlank()) ", partner: $partner" else "")
    }

    // Returns true when pageName begins with the pre-roll prefix, for example "pre-roll_home".
    fun isPreRollSession() = pageName.startsWith(PRE_ROLL_ALIAS)

    companion object {
        const val PRE_ROLL_ALIAS = "pre-roll_"
    }
}

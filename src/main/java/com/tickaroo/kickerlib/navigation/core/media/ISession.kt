/*
 * Describes a media session's tracking values and derives a refresh rate from its duration.
 */
package com.tickaroo.kickerlib.navigation.core.media

interface ISession {
    val sessionId: Number
    val duration: Int
    val pageName: String
    val player: String
    val channelId: Int
    val category: String
    val partner: String

    // duration / 4000, but at least 5
    val refreshRate: Int
        get() {
            var refreshRate = 5
            if (duration / 4000 > 0) {
                // For example, duration 30000 gives 7, and any duration under 20000 keeps 5.
                refreshRate = Math.max(duration / 4000, refreshRate)
            }
            return refreshRate
        }
}

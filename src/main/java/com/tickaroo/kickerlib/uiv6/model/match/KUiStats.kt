package com.tickaroo.kickerlib.uiv6.model.match

/**
 * UI model for match leaguerank information
 *
 */
data class KUiStats(
        val homeRank: Int?,
        val guestRank: Int?
)

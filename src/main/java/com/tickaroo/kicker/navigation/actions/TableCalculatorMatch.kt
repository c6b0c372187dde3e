package com.tickaroo.kicker.navigation.actions

/**
 * Identifies a match by id, league and season; either tip may be null.
 */
data class TableCalculatorMatch(
        val id: String,
        val homeTipp: Int?,
        val guestTipp: Int?,
        val leagueId: String,
        val seasonId: String
)

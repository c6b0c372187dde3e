/*
 * Navigation action for a league push dialog, carrying league, sport, round and season data, where
 * the round name and season may be null, plus a flag for gameday pushes being disabled.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ShowLeagueMeinKickerPushDialogAction(
        val leagueId: String,
        val sportId: Int,
        val leagueName: String,
        val roundName: String?,
        val roundId: Int,
        val seasonId: String?,
        val gamedayPushDisabled: Boolean
) : IAction

package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

/**
 * Action for resetting the table calculator of a league and season.
 */
data class TableCalculatorResetAction(val leagueId: String, val seasonId: String) : IAction

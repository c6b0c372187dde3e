package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

/**
 * Action for sharing a table calculator result of a league and season together with the winner's name.
 */
data class TableCalculatorShareAction(val leagueId: String,

                                      val seasonId: String,

                                      val winnerName: String) : IAction

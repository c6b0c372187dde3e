/*
 * Signals that a league was chosen, with its id, long name and optional small icon.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class MeinKickerLeagueChosenAction(val leagueId: String,
                                        val longName: String,
                                        val iconSmall: String?
) : IAction

/*
 * Signals a chosen team, where the long name may be null, like the small icon.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class MeinKickerTeamChosenAction(val teamId: String,
                                      val longName: String?,
                                      val iconSmall: String?
) : IAction

/*
 * Navigation action for a push dialog, carrying a league's numeric id and its name.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ShowPushMeinKickerDialogAction(val leagueId: Int, val leagueName: String) : IAction

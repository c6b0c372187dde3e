/*
 * Turns tip mode on or off, with an optional module id.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ChangeTipModeAction(
        val enabled: Boolean,
        val moduleId: Int? = null
): IAction

/*
 * Carries one debug message string inside an action value.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class DebugTaboolaAction(
        val debugMessage: String
) : IAction

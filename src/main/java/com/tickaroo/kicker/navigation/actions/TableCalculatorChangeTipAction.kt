package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

/**
 * Navigation action holding the match whose tip is to change.
 */
data class TableCalculatorChangeTipAction(val match: TableCalculatorMatch) : IAction

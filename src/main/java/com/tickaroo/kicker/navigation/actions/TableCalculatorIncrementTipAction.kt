package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

/**
 * Action to raise a match tip; incrementHome selects home over guest.
 */
data class TableCalculatorIncrementTipAction(
        val incrementHome: Boolean,
        val match: TableCalculatorMatch
) : IAction

package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

/**
 * Action to lower a match tip; decrementHome selects home over guest.
 */
data class TableCalculatorDecrementTipAction(
        val decrementHome: Boolean,
        val match: TableCalculatorMatch
) : IAction

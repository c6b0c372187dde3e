package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IActionParcelable

/**
 * This action represents the showing of a dialog of the table calculator for the given matches,
 * starting with the match at the selected index.
 */
data class TableCalculatorShowDialogAction(val matches: List<TableCalculatorMatchDialog>,
                                           val selectedMatchIndex: Int,
                                           val ivwAction: IActionParcelable?) : IAction

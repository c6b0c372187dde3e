/*
 * Carries a picked date together with the target type it was picked for.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction
import org.threeten.bp.LocalDate

data class CalendarPickedAction(
        val date: LocalDate,
        val type: CalendarTargetType): IAction

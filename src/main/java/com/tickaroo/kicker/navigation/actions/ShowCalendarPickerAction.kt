/*
 * Navigation action for a calendar picker, carrying the preselected day, month and year, a
 * CalendarTargetType, and an optional minimum date.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ShowCalendarPickerAction(
        val selectedDay: Int,
        val selectedMonth: Int,
        val selectedYear: Int,
        val type: CalendarTargetType,
        val minDate: Long? = null) : IAction

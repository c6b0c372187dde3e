/*
 * Lists the targets a picked calendar date can be meant for.
 */
package com.tickaroo.kicker.navigation.actions

enum class CalendarTargetType {
    TVSchedule
}

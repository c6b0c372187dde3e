/*
 * Holds a scroll target given as a main and a marginal position. By default the scroll is not
 * smooth and snaps to the start.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ScrollToPositionAction(
    val mainPosition: Int,
    val marginalPosition: Int,
    val smooth: Boolean = false,
    val verticalSnapPreference: SnapPreference = SnapPreference.SNAP_TO_START
) : IAction {

    enum class SnapPreference { SNAP_TO_START, SNAP_TO_END, SNAP_TO_ANY }
}

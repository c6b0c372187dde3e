package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * Action which is used to track a frame.
 * @param frame the frame to track
 */
data class TrackFrameAction(val frame: IFrame) : IAction

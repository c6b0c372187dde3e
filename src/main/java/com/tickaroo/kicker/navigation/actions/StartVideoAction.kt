package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

/**
 * Navigation action holding only the numeric id of a video.
 */
data class StartVideoAction(val videoId: Long) : IAction

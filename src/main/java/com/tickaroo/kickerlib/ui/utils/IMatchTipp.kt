/*
 * A row view holder implements this so MatchTippSwipeListener can check tip mode, drag its team
 * tip views and animate them back.
 */
package com.tickaroo.kickerlib.ui.utils

import android.view.View

interface IMatchTipp {

    val isTipable: Boolean

    val isInTipMode: Boolean

    abstract val increaseTippMaxSwipeDistance: Int

    val tippView: View

    fun translateXTeamTipp(isHome: Boolean = true, translateResultContainer: Boolean = true, x: Float)

    fun animateBack(isHome: Boolean = true, success: Boolean = false)
}

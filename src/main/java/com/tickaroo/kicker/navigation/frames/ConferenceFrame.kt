package com.tickaroo.kicker.navigation.frames

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr
import com.tickaroo.kickerlib.navigation.core.IRef
import kotlinx.parcelize.Parcelize

/**
 * Data for the associated conference.
 *
 * @param leagueId a leagueId.
 */
@Parcelize
data class ConferenceFrame(
    val leagueId: String,
    val sportId: Int? = 1,
    val ref: IRef? = null,
    val seasonId: String,
    override val spanCountInSmallLayout: Int = 2,
    override val spanCountInBigLayout: Int = 3
) : IFrame, IFramePtr

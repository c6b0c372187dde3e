/*
 * Parcelable navigation frame holding match, league, sport and season ids.
 */
package com.tickaroo.kicker.navigation.frames

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr
import kotlinx.parcelize.Parcelize

/**
 * Implements IFramePtr as well as IFrame; only leagueId may be null.
 */
@Parcelize
data class ComparisonOptaFrame(
    val matchId: String,
    val leagueId: String?,
    val sportId: Int,
    val seasonId: String
) : IFrame, IFramePtr

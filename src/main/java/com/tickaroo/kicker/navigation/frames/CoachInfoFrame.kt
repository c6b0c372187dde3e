package com.tickaroo.kicker.navigation.frames

import com.tickaroo.kickerlib.navigation.core.IFrame
import kotlinx.parcelize.Parcelize

/**
 * @param coachId the id of the coach
 * @param teamId the id of the team
 */
@Parcelize
data class CoachInfoFrame(
    val coachId: String,
    val teamId: String?,
    val sportId: Int?,
    override val spanCountInBigLayout: Int = 2
) : IFrame

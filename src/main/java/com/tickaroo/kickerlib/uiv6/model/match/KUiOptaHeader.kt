/*
 * Carries ready-formatted labels, team colours and chart values for a match header screen item;
 * counts and percentages are plain strings.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Only draw values, team names and colours may be null.
 */
data class KUiOptaHeader(
    val homeTeamShortName: String?,
    val guestTeamShortName: String?,
    val homeTeamLongName: String?,
    val guestTeamLongName: String?,
    val winCount: String,
    val drawCount: String?,
    val lostCount: String,
    val winPercentage: String,
    val drawPercentage: String?,
    val lostPercentage: String,
    val matchCount: String,
    val circleSubtitle: String,
    val homeColorInt: Int?,
    val guestColorInt: Int?,
    val percentageValues: List<Float>,
    val percentageColors: List<Int>
    ) : IUiScreenItem

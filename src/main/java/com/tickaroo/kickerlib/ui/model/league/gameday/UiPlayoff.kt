/*
 * Screen item holding two optional team ids, their scores and a season id.
 */
package com.tickaroo.kickerlib.ui.model.league.gameday

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiPlayoff(
    val team1Id: String?,
    val team2Id: String?,
    val team1Score: Int,
    val team2Score: Int,
    val seasonId: String
) : IUiScreenItem

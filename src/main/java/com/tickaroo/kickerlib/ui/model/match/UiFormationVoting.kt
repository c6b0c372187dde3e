/*
 * Holds one formation's voting result as a screen item, keeping the vote share both as a number
 * and as ready-made text.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiFormationVoting(
    val elevenOfDayTeamGrid: String,
    val formationTitle: String,
    val formationVotingPercentage: Int,
    val formationVotingPercentageText: String,
    val isHighlight: Boolean
) : IUiScreenItem {
}

/*
 * Screen item wrapping a player's list of team history elements.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiPlayerHistory(
    val teamHistory: List<KUiTeamHistoryElement>
) : IUiScreenItem

/*
 * Screen item for a player's current team; team name, extra text, id and logo must be passed,
 * while ref, second text and league flag have defaults.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiPlayerCurrentTeam(
    val currentTeam: String?,
    val currentTeamExtraText: String?,
    val currentTeamId: String?,
    val currentTeamLogo: String?,
    val ref: IRef? = null,
    val secondText: String? = null,
    val isLeague: Boolean = false
) : IUiScreenItem

/*
 * Screen item describing one stint in a team history: duration text, logo, team name, games played
 * and optional goal, assist, win, draw and loss counts with an optional ref.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Callers must pass durationText, logo, team and games, though each may be null; the remaining
 * fields default to null.
 */
data class KUiTeamHistoryElement(
        val durationText: String?,
        val logo: String?,
        val team: String?,
        val games: Int?,
        val goals: Int? = null,
        val assists: Int? = null,
        val ref: IRef? = null,
        val won: Int? = null,
        val draw: Int? = null,
        val lost: Int? = null
) : IUiScreenItem

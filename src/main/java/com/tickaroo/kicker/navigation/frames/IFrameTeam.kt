package com.tickaroo.kicker.navigation.frames

import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * A frame that shows data of one team in a league.
 */
interface IFrameTeam : IFrame {
    val teamId: String?
    val leagueId: String?
}

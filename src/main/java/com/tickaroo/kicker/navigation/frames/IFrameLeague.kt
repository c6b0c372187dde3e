package com.tickaroo.kicker.navigation.frames

import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * A frame that shows data of one league.
 */
interface IFrameLeague : IFrame {
    val leagueId: String?
}

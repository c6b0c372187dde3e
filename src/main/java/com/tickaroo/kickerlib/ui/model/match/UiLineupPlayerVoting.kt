/*
 * Holds one player's lineup voting result as a data-class screen item, so equality and copying
 * come from the generated data-class members.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiLineupPlayerVoting(
    val player: String,
    val playerUrl: String,
    val team: String,
    val teamId: String,
    val useWhiteBackground: Boolean,
    val percentageText: String,
    val percentageValues: List<Float>,
    val percentageColors: List<Int>,
    val ref: IRef?
) : IUiScreenItem

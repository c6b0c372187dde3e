/*
 * Carries one match row of a player's statistics list as a screen item; seasonId defaults to "0"
 * and the divider to the default style.
 */
package com.tickaroo.kickerlib.uiv6.model.player

import android.text.SpannableString
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Data class equality covers all properties, including the mutable red.
 */
data class KUiPlayerStatsMatch(
    val opponent: String?,
    val location: String?,
    val opponentId: String?,
    val seasonId: String = "0",
    val result: String?,
    val hasLost: Boolean,
    val grade: SpannableString?,
    val goals: Int,
    val subText: String,
    val subIcon: Int,
    val yellow: Int, // yellow card
    var red: Int,    // red card
    val notPlayedReason: String?,
    val ref: IRef?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT
) : IUiScreenItem

/*
 * Immutable UI model for a ticker substitution row that pairs two players, each with a nullable
 * name, image URL and ref, plus shared stats and team color.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.match.KUiOptaStats
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Every field except the two style overrides must be passed explicitly, even when it is null.
 */
data class KUiEventSubstitution(
    val firstPlayerName: CharSequence?,
    val secondPlayerName: CharSequence?,
    val firstPlayerImageUrl: String?,
    val secondPlayerImageUrl: String?,
    val optaStats: KUiOptaStats?,
    val firstPlayerRef: IRef?,
    val secondPlayerRef: IRef?,
    val teamColor: Int?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge,
) : IUiScreenItem

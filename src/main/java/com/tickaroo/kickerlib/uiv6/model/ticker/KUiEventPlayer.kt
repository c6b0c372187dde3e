/*
 * Immutable UI model for a ticker event row about one player, carrying name parts, description,
 * stats, image and navigation ref. As an IUiScreenItem it defaults to no divider and edge-to-edge
 * layout.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchResults
import com.tickaroo.kickerlib.uiv6.model.match.KUiOptaStats
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * surName is the only name part that cannot be null. ref, matchResults, isGoal and teamColor may
 * be omitted.
 */
data class KUiEventPlayer(
    val firstName: CharSequence?,
    val surName: CharSequence,
    val description: CharSequence?,
    val optaStats: KUiOptaStats?,
    val imageUrl: String?,
    val ref: IRef? = null,
    val matchResults: KUiMatchResults? = null,
    val isGoal: Boolean = false,
    val teamColor: Int? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge,
) : IUiScreenItem

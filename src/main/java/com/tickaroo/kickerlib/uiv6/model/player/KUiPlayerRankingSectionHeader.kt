/*
 * Screen item for a ranking section header: a title, optional team ids and, by default, a big
 * edge-to-edge divider.
 */
package com.tickaroo.kickerlib.uiv6.model.player

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiPlayerRankingSectionHeader(
    val title : String,
    val teamIds : List<String>?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge
) : IUiScreenItem

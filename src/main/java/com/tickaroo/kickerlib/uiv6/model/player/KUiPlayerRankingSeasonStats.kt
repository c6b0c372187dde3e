/*
 * Screen item for ranking season stats, with the default style and no divider unless a caller
 * overrides them.
 */
package com.tickaroo.kickerlib.uiv6.model.player

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Each stats row pairs a nullable string, a string and a flag.
 */
data class KUiPlayerRankingSeasonStats(
    val leagueId : String?,
    val stats : List<Triple<String?, String, Boolean>>,
    override val itemStyle : IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
    ) : IUiScreenItem

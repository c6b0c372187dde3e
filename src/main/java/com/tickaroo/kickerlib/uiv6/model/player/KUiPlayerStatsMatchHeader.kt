/*
 * A screen item with no data beyond its divider and item styles, both defaulted.
 */
package com.tickaroo.kickerlib.uiv6.model.player

import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KUiPlayerStatsMatchHeader(
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT
) : IUiScreenItem

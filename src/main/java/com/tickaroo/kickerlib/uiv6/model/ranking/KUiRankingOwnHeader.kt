/*
 * Screen item holding a title tied to a category id, separated as a module by default and also
 * placed in a grid layout.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiRankingOwnHeader(
    val title: String,
    val categoryId: String,
    override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerModule,
    override val spanSizeInBigLayout: Int = -1,
) : IUiScreenItem, IUiScreenItemGrid

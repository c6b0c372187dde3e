/*
 * Groups a list of screen items into one item that also implements the grid interface and so
 * carries span sizes.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * By default it takes span 1 in big layouts and -1 in small ones, with no divider and no
 * background.
 */
data class KUiVerticalItems(
    val items: List<IUiScreenItem>,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEndNoBackground,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val spanSizeInBigLayout: Int = 1,
    override val spanSizeInSmallLayout: Int = -1
): IUiScreenItem, IUiScreenItemGrid

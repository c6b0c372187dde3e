/*
 * Immutable grid screen item that wraps child items with spacing, column count, orientation and
 * divider options. It implements IUiScreenItemTouch with swipe-dismiss and moving turned off by
 * default, a no-padding/no-background style and no divider.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemTouch
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Data-class equality covers every constructor field, and gridViewItems is compared through List
 * equality, so it relies on each child's own equals.
 */
data class KUiGridView(
        val gridViewItems: List<IUiScreenItem>,
        val useSpacing: Boolean = true,
        val marginBottom: Int = 0,
        val landscapeColumns: Int = 2,
        val portraitColumns: Int = 1,
        val useSpacingInSmallLayout: Boolean = true,
        val useSpacingVertical: Boolean = true,
        val orientation: GridViewOrientation = GridViewOrientation.VERTICAL,
        val useEvenSpacing: Boolean = false,
        val useDividerDecoration: Boolean = false,
        override val isSwipeDismissEnabled: Boolean = false,
        override val isMovable: Boolean = false,
        override val itemStyle: IUiScreenItem.ScreenItemStyle =
            IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEndNoBackground,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle =
            IUiScreenItem.ScreenItemDividerStyle.DividerNone) : IUiScreenItemTouch {

    /**
     * Picks the grid's layout direction; VERTICAL is the default.
     */
    enum class GridViewOrientation {
        VERTICAL, HORIZONTAL
    }

}

/*
 * Describes a vertical gap item for screen lists. A SpaceStyle picks the gap's height and
 * background colour resources, and unless overridden the item's own style is copied from that
 * SpaceStyle.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * With no arguments the gap is TRANSPARENT_SMALL with no divider and span sizes of -1. itemStyle
 * is read from whichever style is passed, so passing only BACKGROUND yields StyleNoPaddingTop.
 */
data class KUiSpace(
        val style: SpaceStyle = SpaceStyle.TRANSPARENT_SMALL,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = style.itemStyle,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val spanSizeInSmallLayout: Int = -1,
        override val spanSizeInBigLayout: Int = -1
) : IUiScreenItem, IUiScreenItemGrid {

    /**
     * height and backgroundColor hold resource ids, not pixel or colour values. Entries that give
     * no third argument use StyleNoPaddingTop.
     */
    enum class SpaceStyle(val height: Int, val backgroundColor: Int, val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTop) {
        NONE(R.dimen.k_margin_vertical_common_none, R.color.transparent),
        TRANSPARENT(R.dimen.k_margin_vertical_common, R.color.transparent),
        TRANSPARENT_SMALL(R.dimen.k_margin_vertical_common_small, R.color.transparent),
        BACKGROUND(R.dimen.k_margin_vertical_common, R.color.k_divider),
        BACKGROUND_SMALL(R.dimen.k_margin_vertical_common_small, R.color.k_divider),
        /**
         * This entry and the two below it are the only ones that replace the default itemStyle.
         */
        DIVIDER_BIG_EDGE_TO_EDGE(R.dimen.tik_height_screen_item_divider_big, R.color.transparent, IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEndNoBackground),
        MATCH_INFO_BOTTOM(R.dimen.tik_margin_screen_item_vertical, R.color.transparent,
                IUiScreenItem.ScreenItemStyle.StyleNoPadding),
        PUSHES_BOTTOM(R.dimen.tik_margin_screen_item_vertical_double, R.color.transparent,
                IUiScreenItem.ScreenItemStyle.StyleNoPadding)

    }
}

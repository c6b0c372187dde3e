/*
 * Models a divider line between screen items, with its color and height held as Android resource
 * ids, and compares lines for list diffing.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

data class KUiLine(

        val color: Int = R.color.k_grey_5,
        val height: Int = R.dimen.tik_height_screen_item_divider_thin,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopBottom,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val spanSizeInBigLayout: Int = -1
) : IUiScreenItem, IUiScreenItemDivider, IUiScreenItemGrid {
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Resource ids are compared, not resolved colors or pixel sizes, together with the span
        // size. Styles are ignored, and a null or non-line item gives false.
        return when (otherItem) {
            is KUiLine -> otherItem.color == color && otherItem.height == height && otherItem.spanSizeInBigLayout == spanSizeInBigLayout
            else -> false
        }
    }

}

/*
 * Holds one header string as a screen item with no divider and a custom style that drops top and
 * bottom padding and adds a medium top margin and double side margins.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiDocumentInfoHeader(
    val header: String,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCustom(
        IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopBottom,
        marginTop = R.dimen.k_margin_screen_item_vertical_medium,
        marginStart = R.dimen.tik_margin_screen_item_horizontal_double,
        marginEnd = R.dimen.tik_margin_screen_item_horizontal_double
    )
) : IUiScreenItem

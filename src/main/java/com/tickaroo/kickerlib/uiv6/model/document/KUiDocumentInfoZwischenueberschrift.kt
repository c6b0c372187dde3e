package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

/** Zwischen-Überschrift. */
data class KUiDocumentInfoZwischenueberschrift(
    val text: String,

    override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleCustom(
        parentStyle = ScreenItemStyle.StyleNoPaddingBottom,
        paddingStart = R.dimen.tik_margin_screen_item_horizontal_double, paddingEnd = R.dimen.tik_margin_screen_item_horizontal_double,
        marginStart = R.dimen.tik_margin_screen_item_horizontal_double, marginEnd = R.dimen.tik_margin_screen_item_horizontal_double,
    ),

    override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone
) : IUiScreenItem

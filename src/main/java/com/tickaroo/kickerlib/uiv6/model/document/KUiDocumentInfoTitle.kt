package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

/** Model für einen Header-Element */
data class KUiDocumentInfoTitle(

    val title: String,

    override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone,

    override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleDocumentHeader
) : IUiScreenItem

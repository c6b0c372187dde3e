package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

/** Model, der den Teaser-Text transportiert. */
data class KUiDocumentInfoTeaser(
    val text: String,

    override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone,

    override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleDoublePaddingHorizontal
) : IUiScreenItem

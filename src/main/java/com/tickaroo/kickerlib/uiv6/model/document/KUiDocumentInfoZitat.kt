package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

/** Model für ein Zitat. */
data class KUiDocumentInfoZitat(
    val zitat: String,

    val quelle: String,

    override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone,

    override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleDoublePaddingHorizontal
) : IUiScreenItem

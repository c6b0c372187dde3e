package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * UI item representing an absatz in a Document
 */
data class KUiDocumentInfoAbsatz(
    val text: CharSequence,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDoublePaddingHorizontal
) : IUiScreenItem

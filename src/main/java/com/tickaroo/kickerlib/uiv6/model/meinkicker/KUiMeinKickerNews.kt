/*
 * Bundles two optional lists, full documents and short documents, into one grid-capable screen
 * item. By default it is styled as a card bottom with the default divider.
 */
package com.tickaroo.kickerlib.uiv6.model.meinkicker

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.KUiDocument
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentShort
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * The lists are nullable and independent, so null and an empty list are different values for the
 * generated equals.
 */
data class KUiMeinKickerNews(
    val documents: List<KUiDocument>?,
    val shortDocuments: List<KUiDocumentShort>?,
    override val spanSizeInBigLayout: Int = -1,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCardBottom,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
) : IUiScreenItem, IUiScreenItemGrid

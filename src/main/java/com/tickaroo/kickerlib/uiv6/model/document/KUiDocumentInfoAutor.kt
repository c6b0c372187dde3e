/*
 * Holds an author text as a screen item, drawn with double horizontal padding and no divider
 * unless the caller overrides these styles.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiDocumentInfoAutor(
    val text: CharSequence,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDoublePaddingHorizontal
) : IUiScreenItem {

}

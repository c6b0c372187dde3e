/*
 * Holds a document list headline as a screen item whose default style drops bottom padding.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiDocumentListHeadline(val headline: CharSequence,
                              override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
                              override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottom)
    : IUiScreenItem {
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Compares only the headline text, via toString, so the two style fields never affect the
        // result.
        return otherItem is KUiDocumentListHeadline && otherItem.headline.toString() == headline.toString()
    }
}

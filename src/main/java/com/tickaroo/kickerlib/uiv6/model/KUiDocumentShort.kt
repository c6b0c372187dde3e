/*
 * Immutable list item for a short document entry: an optional icon, its text, an optional
 * navigation ref and a bold or default type. List diffing identifies items by their text.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiDocumentShort(
        val icon : CharSequence?,
        val text : CharSequence,
        val ref : IRef? = null,
        val type: DocumentShortType = DocumentShortType.BOLD,

        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT
) : IUiScreenItem {
    /**
     * Only the text decides identity, so two entries with the same text count as the same item.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?) = otherItem is KUiDocumentShort && otherItem.text == text
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Content compares only text and the runtime class of ref, so changing icon, type, styles
        // or a ref's target alone reports no change; two null refs match.
        return (otherItem is KUiDocumentShort)
                && otherItem.text == text
                && otherItem.ref?.javaClass == ref?.javaClass
    }

    enum class DocumentShortType {
        BOLD,
        DEFAULT
    }

}

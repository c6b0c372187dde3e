/*
 * Holds one document list entry as a screen item, with its label, numbering flag, last-entry flag,
 * optional reference and display styles.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiDocumentListElement(val label: CharSequence, val numbered: Boolean = false, val last: Boolean = false,
                                  val ref: IRef? = null,
                                  override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
                                  override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopBottom)
    : IUiScreenItem {
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Labels are compared as text, so different CharSequence types with equal characters
        // match; styles are ignored, and refs match by class only, so two null refs also match.
        return otherItem is KUiDocumentListElement &&
                otherItem.label.toString() == label.toString() &&
                otherItem.numbered == numbered &&
                otherItem.last == last &&
                otherItem.ref?.javaClass == ref?.javaClass
    }
}

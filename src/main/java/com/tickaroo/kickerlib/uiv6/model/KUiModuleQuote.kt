/*
 * Holds one quote module for a screen list: title, HTML text, optional subtitle, image with credit
 * and size, and author, with a big edge-to-edge divider by default.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiModuleQuote(
    val title: String,
    val html: CharSequence,
    val subtitle: String?,
    val image: String?,
    val credit: CharSequence?,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val author: String?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge
) : IUiScreenItem, IUiScreenItemGrid {

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem is KUiModuleQuote) {
            // CharSequence fields are compared by their text, so equal characters match across
            // different objects; two null credits match, one does not, and dividerStyle is
            // ignored.
            return otherItem.title == title
                    && otherItem.html.toString() == html.toString()
                    && otherItem.subtitle == subtitle
                    && otherItem.image == image
                    && otherItem.credit?.toString() == credit?.toString()
                    && otherItem.imageWidth == imageWidth
                    && otherItem.imageHeight == imageHeight
                    && otherItem.author == author
        }
        return false
    }
}

/*
 * Holds the data for a quote shown on screen, with its title, author lines and image details, and
 * tells the list when two quote items show the same content.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

data class KUiKickerQuote(val title: String,
                          val quote: CharSequence,
                          val author: String?,
                          val authorSubtitle: String?,
                          val image: String?,
                          val imageCredit: CharSequence?,
                          val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,
                          override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerModule,
                          override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleNoPaddingTopStartEnd)
    : IUiScreenItem, IUiScreenItemGrid {

    /**
     * Checks content, not identity: quote and imageCredit are compared by their text, so a String
     * and a styled CharSequence with the same characters match, and two null credits also match;
     * imageVariants and both style fields are left out.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiKickerQuote && otherItem.title == title && otherItem.quote.toString() == quote.toString() &&
                otherItem.author == author && otherItem.authorSubtitle == authorSubtitle && otherItem.image == image &&
                otherItem.imageCredit?.toString() == imageCredit?.toString()
    }
}

/*
 * Describes a media teaser screen item, possibly a video, with image, headline and text; it can
 * sit in a grid, and its two comparisons drive list diffing.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiMedia(
    val id: String,
    val imageUrl: String?,
    val headline: CharSequence?,
    val text: String?,
    val isVideo: Boolean = false,

    val ref: IRef? = null,

    override var dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,

    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCustom(marginStart = R.dimen.k_margin_screen_item_horizontal_half, marginEnd = R.dimen.k_margin_screen_item_horizontal_half)

) : IUiScreenItem, IUiScreenItemGrid {
    /**
     * Matches on id alone, so an item with changed fields still counts as the same item.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiMedia && otherItem.id == id
    }

    /**
     * Headlines compare as strings and refs only by class, so refs of one class with differing
     * data count as equal.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiMedia
            && otherItem.id == id
            && otherItem.imageUrl == imageUrl
            && otherItem.headline?.toString() == headline?.toString() // CharSequences are not equal...
            && otherItem.text == text
            && otherItem.isVideo == isVideo
            && otherItem.ref?.javaClass == ref?.javaClass
            && otherItem.dividerStyle == dividerStyle
            && otherItem.itemStyle == itemStyle
    }
}

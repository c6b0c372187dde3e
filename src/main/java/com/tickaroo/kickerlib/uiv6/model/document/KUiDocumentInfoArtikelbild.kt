/*
 * Holds the data for an article image screen item: its image variants and URL, credit, ratio,
 * caption, date and layout flags. areContentsTheSame decides whether another item shows the same
 * content.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.uiv6.core.model.screen.Padding
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Defaults give no padding, no divider, the no-padding style and parallax turned on; each variant
 * triple is matched on all three parts.
 */
data class KUiDocumentInfoArtikelbild(
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,
    val imageUrl: String?,
    val credit: String?,
    val imageRatio: Double?,
    val caption: CharSequence?,
    val date: String?,
    val padding: Padding? = null,
    val ratioIsRelativeToDisplayHeight: Boolean = false,
    val halfWidth: Boolean = false,
    val parallaxScrollingEnabled: Boolean = true,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding
) : IUiScreenItem {

    /**
     * Captions are compared as plain text, so styling alone never counts as a change. Variants are
     * checked one way: extra variants here go unnoticed, and a null variant list on otherItem
     * yields false. Parallax and the two styles are never compared.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Any item of another type is never the same.
        if (otherItem !is KUiDocumentInfoArtikelbild) {
            return false
        }

        // every image variant of the other item needs a matching variant here; parallax and styles are ignored
        return otherItem.imageVariants?.all { new -> imageVariants?.any { it.first == new.first && it.second == new.second && it.third == new.third } ?: false } ?: false &&
                otherItem.imageUrl == imageUrl &&
                otherItem.credit == credit &&
                otherItem.imageRatio == imageRatio &&
                otherItem.caption.toString() == caption.toString() &&
                otherItem.date == date &&
                otherItem.padding == padding &&
                otherItem.ratioIsRelativeToDisplayHeight == ratioIsRelativeToDisplayHeight &&
                otherItem.halfWidth == halfWidth
    }

}

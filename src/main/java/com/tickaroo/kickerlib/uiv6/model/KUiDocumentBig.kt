/*
 * Describes a large document teaser as an immutable list item for the screen list and tells that
 * list when two items are the same entry and when their visible content is unchanged. Entries are
 * matched by title and header text. Content also compares image ratio, teaser, image URL, the type
 * of the reference and the image variants.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiDocumentBig(
    val imageRatio: Double,
    val title: CharSequence,
    val header: CharSequence?,
    val teaser: String?,
    val imageUrl: String?,
    val ref: IRef,
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,
    override val spanSizeInBigLayout: Int = -1,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.Companion.DIVIDER_DEFAULT
) : IUiScreenItem, IUiScreenItemGrid {

    /**
     * CharSequence fields are compared through toString(), so styled and plain text with the same
     * characters count as equal; a null header matches only a null header.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean =
        otherItem is KUiDocumentBig &&
                otherItem.title.toString() == title.toString() &&
                otherItem.header?.toString() == header?.toString()

    /**
     * ref is compared only by runtime class. For imageVariants, each entry of the other item must
     * equal the entry at the same index here; a null list on the other item counts as equal.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean =
        otherItem is KUiDocumentBig &&
                otherItem.imageRatio == imageRatio &&
                otherItem.title.toString() == title.toString() &&
                otherItem.header?.toString() == header?.toString() &&
                otherItem.teaser == teaser &&
                otherItem.imageUrl == imageUrl &&
                otherItem.ref::class == ref::class &&
                otherItem.imageVariants?.mapIndexed { index, pair ->
                    imageVariants?.getOrNull(index)?.equals(pair) == true
                }?.none { it.not() } ?: true
}

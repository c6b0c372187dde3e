/*
 * Holds the display data for one liveblog document entry in a screen list, and tells a list differ
 * whether two entries are the same item and whether their shown content changed. Identity rests on
 * the title text alone. Content equality checks every displayed field, the image variants and the
 * ref's class.
 */
package com.tickaroo.kickerlib.uiv6.model.liveblog

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiDocumentLiveblog(

    val title: CharSequence,
    val header: CharSequence?,
    val teaser: CharSequence?,
    val date: CharSequence?,
    val imageModul: String?,
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,

    val ref: IRef?,

    val isHighlight: Boolean = false,

    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,

) : IUiScreenItem, IUiScreenItemGrid {

    /**
     * Titles are compared through toString, so two different CharSequence objects with the same
     * characters count as the same item.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean =
        otherItem is KUiDocumentLiveblog && otherItem.title.toString() == title.toString()

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem !is KUiDocumentLiveblog) {
            return false
        }

        if (otherItem.title.toString() != title.toString()) {
            return false
        }
        if (otherItem.header?.toString() != header?.toString()) {
            return false
        }
        if (otherItem.teaser?.toString() != teaser?.toString()) {
            return false
        }
        if (otherItem.date?.toString() != date?.toString()) {
            return false
        }
        if (otherItem.imageModul != imageModul) {
            return false
        }

        // Checking sizes first means a null list and an empty list differ, because a null size is
        // null while an empty size is 0.
        if (otherItem.imageVariants?.size != imageVariants?.size) {
            return false
        }
        // Runs only when the other list is non-null; each Triple is matched by value at the same
        // index, so reordered variants count as changed.
        otherItem.imageVariants?.let { variants ->
            variants.forEachIndexed { index, triple ->
                if (imageVariants?.getOrNull(index) != triple) {
                    return false
                }
            }
        }

        // Only the kind of ref is compared, not its contents
        if (otherItem.ref?.javaClass != ref?.javaClass) {
            return false
        }
        if (otherItem.isHighlight != isHighlight) {
            return false
        }

        return true
    }
}

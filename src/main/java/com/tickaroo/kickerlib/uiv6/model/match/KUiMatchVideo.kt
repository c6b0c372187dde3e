/*
 * Describes one match video entry for a screen list: image source, size and device variants, a
 * navigation ref, caption and duration, with no-padding and no-divider styles by default. Its
 * areContentsTheSame compares field by field and returns false at the first mismatch.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiMatchVideo(
    val imageModul: String?,
    val imageModulWidth: Int?,
    val imageModulHeight: Int?,
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,
    val ref: IRef,
    val caption: CharSequence? = null,
    val videoDuration: String?,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem {

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {

        if (otherItem !is KUiMatchVideo)
            return false

        if (otherItem.imageModul != this.imageModul
            || otherItem.imageModulWidth != this.imageModulWidth
            || otherItem.imageModulHeight != this.imageModulHeight
        ) return false

        // Every image variant of the other item must also be present in this item
        val otherVariants = otherItem.imageVariants ?: return false
        otherVariants.forEach { imageVariant ->
            if (this.imageVariants?.any { it.first == imageVariant.first && it.second == imageVariant.second && it.third == imageVariant.third } != true)
                return false
        }

        // Only the runtime class of ref is compared, not its contents.
        if (otherItem.ref::class != ref::class)
            return false

        // Captions are compared as plain strings, so span styling does not count.
        return (otherItem.caption?.toString() == caption?.toString() && otherItem.videoDuration == videoDuration)
    }
}

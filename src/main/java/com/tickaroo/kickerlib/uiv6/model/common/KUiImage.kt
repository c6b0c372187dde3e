/*
 * Describes an image screen item with an optional navigation ref, width cap and aspect ratio. It
 * also tells a list differ whether two image items show the same content.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Only imageUrl is required, since every other property has a default, so a caller can build an
 * image from its URL alone.
 */
data class KUiImage(val imageUrl: String, val ref: IRef? = null, val maxWidth: Int? = null, val viewRatio: Double? = null,
                    val highlight: Boolean = false,
                    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT,
                    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT) : IUiScreenItem, IUiScreenItemGrid {
    // Refs are compared by type only, not by their contents
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // A null or non-image item yields false. Two null refs count as matching classes, so such
        // images are compared by URL and maxWidth alone. viewRatio, highlight and both styles are
        // never compared.
        return when(otherItem) {
            is KUiImage -> otherItem.imageUrl == imageUrl && this.ref?.javaClass == otherItem.ref?.javaClass && this.maxWidth == otherItem.maxWidth
            else -> false
        }
    }


}

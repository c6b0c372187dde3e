package com.tickaroo.kickerlib.uiv6.model

import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Represents the view model for a double mediabox.
 *
 * This data class encapsulates two media items, their icon overrides,
 * and the grid span size for big layouts.
 *
 * @property doubleMediaboxItem1 The first media item.
 * @property doubleMediaboxItem2 The second media item.
 * @property spanSizeInBigLayout The number of spans this item occupies in a grid layout.
 */
data class KUiDoubleMediabox(
    val doubleMediaboxItem1: IUiDoubleMediaboxItem,
    val doubleMediaboxItem2: IUiDoubleMediaboxItem,
    override val spanSizeInBigLayout: Int = -1
) : IUiScreenItem, IUiScreenItemGrid {
    /** The overridden icon text for the first item. Specially handled for documents and videos. */
    val overrideIcon1: CharSequence?
    /** The overridden icon text for the second item. */
    val overrideIcon2: CharSequence?

    init {
        // Holds the first item's icon text and is then reused for the second. Only KUiDocument and
        // KUiRessortVideo supply icon text; any other item type leaves it null.
        var iconText: CharSequence? = null

        when (doubleMediaboxItem1) {
            is KUiDocument -> iconText = doubleMediaboxItem1.iconText
            is KUiRessortVideo -> iconText = doubleMediaboxItem1.iconText
        }

        if (iconText != null) {
            // Remove all existing ForegroundColorSpans from the icon text.
            if (iconText is SpannableString) {
                // Only ForegroundColorSpans are removed, and only from a SpannableString. Other
                // span types stay, and other CharSequence types keep all their spans.
                val spans = iconText.getSpans(0, iconText.length, ForegroundColorSpan::class.java)
                for (characterStyle in spans) {
                    iconText.removeSpan(characterStyle)
                }
            }
        }

        overrideIcon1 = iconText

        // Reset here so that a second item that is neither a document nor a video gets null, not
        // the first item's icon text.
        iconText = null

        when (doubleMediaboxItem2) {
            is KUiDocument -> iconText = doubleMediaboxItem2.iconText
            is KUiRessortVideo -> iconText = doubleMediaboxItem2.iconText
        }

        if (iconText != null) {
            if (iconText is SpannableString) {
                val spans = iconText.getSpans(0, iconText.length, ForegroundColorSpan::class.java)
                for (characterStyle in spans) {
                    iconText.removeSpan(characterStyle)
                }
            }
        }
        overrideIcon2 = iconText
    }

    /**
     * Checks if the contents of this mediabox are the same as another.
     *
     * @param otherItem The other item to compare with.
     * @return `true` if the contents are identical, `false` otherwise.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem !is KUiDoubleMediabox) {
            return false
        }
        // overrideIcon1 and overrideIcon2 are not compared, because they are derived from the two
        // items. The default span size of -1 is compared like any other value.
        return otherItem.spanSizeInBigLayout == spanSizeInBigLayout &&
                doubleMediaboxItem1.areContentsTheSame(otherItem.doubleMediaboxItem1) &&
                doubleMediaboxItem2.areContentsTheSame(otherItem.doubleMediaboxItem2)
    }
}

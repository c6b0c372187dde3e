/*
 * Holds one social media post as an immutable screen item: optional text, image URL with its
 * ratio, a navigation ref and a video-icon flag. By default it is drawn as a card with no vertical
 * margin. List diffing uses areContentsTheSame, which compares the text as a string and the ref
 * only by its runtime class.
 */
package com.tickaroo.kickerlib.uiv6.model.socialmedia

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiSocialMedia(
        val id: String,
        val text: CharSequence?,
        val image: String?,
        val imageRatio: String?,
        val ref: IRef?,
        val showVidIcon: Boolean,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCustom(
            IUiScreenItem.ScreenItemStyle.StyleCard,
            null,
            R.dimen.tik_margin_screen_item_vertical_none
        ),
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle =
            IUiScreenItem.DIVIDER_DEFAULT
) : IUiScreenItem {
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem !is KUiSocialMedia) return false

        // The text goes through toString, so styling spans are not compared, and a null text
        // becomes "null". Two refs of the same class count as equal even when they point to
        // different targets.
        return otherItem.text.toString() == text.toString() &&
                otherItem.id == id &&
                otherItem.image == image &&
                otherItem.imageRatio == imageRatio &&
                otherItem.ref?.javaClass == ref?.javaClass &&
                otherItem.showVidIcon == showVidIcon
    }
}

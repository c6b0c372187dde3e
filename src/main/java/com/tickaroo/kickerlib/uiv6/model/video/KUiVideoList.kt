/*
 * Wraps a list of screen items as one grid-capable screen item, with no horizontal margins and a
 * black background by default.
 */
package com.tickaroo.kickerlib.uiv6.model.video

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiVideoList(
    val videos: List<IUiScreenItem>,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCustom(
        marginStart = R.dimen.tik_margin_screen_item_horizontal_none,
        marginEnd = R.dimen.tik_margin_screen_item_horizontal_none,
        backgroundColorRes = R.color.k_black,
    ),
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
    override val spanSizeInBigLayout: Int = -1
) : IUiScreenItem, IUiScreenItemGrid {

    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Matching only on type and video count means a list whose videos were all replaced still
        // counts as the same item.
        return otherItem is KUiVideoList && videos.size == otherItem.videos.size
    }

    // Same contents when every paired video reports the same contents
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // zip stops at the shorter list, and all on no pairs is true, so two empty lists compare
        // equal; each pair is judged by the receiving list's video.
        return (otherItem as? KUiVideoList)?.videos
            ?.let { videos zip it }
            ?.all { p -> p.first.areContentsTheSame(p.second) } ?: false
    }
}

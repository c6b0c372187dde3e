/*
 * Models one top-menu entry as an IUiScreenItem whose TopMenuType flags decide whether icon,
 * subtitle and hex show. Diffing identifies entries by title and compares content fields plus the
 * ref's class.
 */
package com.tickaroo.kickerlib.uiv6.model.menu

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiTopMenuItem(
        val title: String?,
        val type: TopMenuType = TopMenuType.DEFAULT,
        val icon: String? = null,
        val subTitle: String? = null,
        val ref: IRef?,
        val showBorders: Boolean = true,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCustom(
                IUiScreenItem.ScreenItemStyle.StyleNoPadding,
                backgroundColorRes = R.color.kicker_red_live,
                paddingStart = R.dimen.k_margin_screen_item_horizontal_half, paddingEnd = R.dimen.k_margin_screen_item_horizontal_half
        )
) : IUiScreenItem {

    /**
     * Each constant fixes three flags: LIVECENTER shows the subtitle but no icon, and only PODCAST
     * sets showHex.
     */
    enum class TopMenuType(val showIcon: Boolean, val showSubtitle: Boolean, val showHex: Boolean) {
        DEFAULT(showIcon = true, showSubtitle = false, showHex = false),
        LIVECENTER(showIcon = false, showSubtitle = true, showHex = false),
        PODCAST(showIcon = true, showSubtitle = false, showHex = true)
    }

    /**
     * Identity rests on title alone, so two entries with equal titles, both null included, count
     * as the same item.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean = otherItem is KUiTopMenuItem && (otherItem.title == title)

    /**
     * Refs are compared only by runtime class, so two refs of one class with different targets
     * still match; itemStyle and dividerStyle are ignored.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean = otherItem is KUiTopMenuItem
            && (otherItem.title == title)
            && (otherItem.icon == icon)
            && (otherItem.subTitle == subTitle)
            && (otherItem.type == type)
            && (otherItem.ref?.javaClass == ref?.javaClass)
            && (otherItem.showBorders == showBorders)
}

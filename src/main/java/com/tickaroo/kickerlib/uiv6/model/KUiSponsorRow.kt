/*
 * A screen item carrying two nullable lists of sponsor items, items and itemsBig, plus the divider
 * and item styles it must supply.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiSponsorRow(
        val items: List<KUiSponsorItem>?,
        val itemsBig: List<KUiSponsorItem>?,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle,
        override val itemStyle: IUiScreenItem.ScreenItemStyle
) : IUiScreenItem

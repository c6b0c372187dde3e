/*
 * Screen item holding an article URI; areContentsTheSame always returns false, so contents never
 * compare equal, even against an identical copy.
 */
package com.tickaroo.kickerlib.uiv6.model.obtazo

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiObtazoDocument(
        val articleUri: String,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDoublePaddingHorizontal,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem {

    override fun areContentsTheSame(otherItem: IUiScreenItem?) = false
}

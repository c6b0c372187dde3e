package com.tickaroo.kickerlib.uiv6.model.obtazo

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiObtazoMatch(
        override val matchId : String,
        override val isPortrait : Boolean,
        override val enabled : Boolean = true,
        override val itemStyle : IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTop,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem, IKUiObtazoMatch{

    /**
     * Only another KUiObtazoMatch with equal matchId matches; other IKUiObtazoMatch types
     * never do, and isPortrait and enabled play no part.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean = otherItem is KUiObtazoMatch && otherItem.matchId == matchId

    /**
     * Contents never match, so each update rebinds the match.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean = false
}

/*
 * Holds the heading of a liveblog: a required title and an optional date, usable both as an
 * IUiScreenItem and as an IUiScreenItemGrid.
 */
package com.tickaroo.kickerlib.uiv6.model.transfer

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

/**
 * By default it has a medium edge-to-edge divider and no bottom padding, and each instance may
 * override either style.
 */
data class KUiHeaderLiveblog(
        val title: CharSequence,
        val date: CharSequence?,
        override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerMediumEdgeToEdge,
        override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleNoPaddingBottom
) : IUiScreenItem, IUiScreenItemGrid

/*
 * Immutable ticker event image model with a URL, an optional ref and a goal flag that defaults to
 * false.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * It has no id, since it implements IUiScreenItem rather than IUiTickerItem.
 */
data class KUiEventImage(val imageUrl: String, val imageRef: IRef?, val isGoal : Boolean = false, override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone, override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopEnd) : IUiScreenItem

/*
 * Ticker items are screen items that carry an id and, unless an implementer overrides them, render
 * without padding or dividers.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * An item shown at the ticker
 */
interface IUiTickerItem : IUiScreenItem {
  val id: String

  override val itemStyle: IUiScreenItem.ScreenItemStyle
    get() = IUiScreenItem.ScreenItemStyle.StyleNoPadding

  override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle
    get() = IUiScreenItem.ScreenItemDividerStyle.DividerNone
}

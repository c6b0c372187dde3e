/*
 * Models one key/value row for a screen-item grid, where only the value may be missing.
 */
package com.tickaroo.kickerlib.uiv6.model.formulaone

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * The defaults are DividerNone and StyleNoPaddingTop; callers pass other styles per row.
 */
data class KUiF1ExtraInfo(val key : CharSequence,
                          val value : CharSequence?,
                          override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
                          override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTop) : IUiScreenItem, IUiScreenItemGrid

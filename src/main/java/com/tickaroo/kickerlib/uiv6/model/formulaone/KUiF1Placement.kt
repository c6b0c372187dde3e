/*
 * Puts three strings into one grid screen item through the TripleFields alias.
 */
package com.tickaroo.kickerlib.uiv6.model.formulaone

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.Triple

/**
 * Combines three fields in one item
 */
data class KUiF1Placement(
      val values : TripleFields,
      override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
      override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTop
) : IUiScreenItem, IUiScreenItemGrid

/**
 * A Triple of three non-null strings, read by position as first, second and third.
 */
typealias TripleFields = Triple<String, String, String>

/*
 * Carries nullable goals-for and goals-against counts; the divider defaults to none, and as a
 * plain class it compares by identity.
 */
package com.tickaroo.kickerlib.uiv6.model.balance

import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KUiHistoryDetailGoals(
  val goalsFor: Int?,
  val goalsAgainst: Int?,
  override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone,
) : IUiScreenItem

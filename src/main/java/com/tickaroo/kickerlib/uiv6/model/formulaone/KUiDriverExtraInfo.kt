/*
 * Holds driver details and an optional IRef as one screen item that can also be placed in a grid.
 */
package com.tickaroo.kickerlib.uiv6.model.formulaone

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Every field is nullable, so whatever renders it must handle missing values; the divider defaults
 * to DividerNone.
 */
data class KUiDriverExtraInfo(
      val currentTeam: String?,
      val currentTeamIcon: String?,
      val carImage: String?,
      val carModel: String?,
      val helmetIcon: String?,
      val startnummer: String?,
      val ref : IRef?,
      override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem, IUiScreenItemGrid

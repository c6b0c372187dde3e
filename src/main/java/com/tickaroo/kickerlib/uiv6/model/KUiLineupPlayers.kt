/*
 * Holds one lineup row with a player on each side; either side may be null, and the row defaults
 * to no divider.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle

data class KUiLineupPlayers(val playerLeft: KUiPlayer?,
                            val playerRight: KUiPlayer?,
                            override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone) : IUiScreenItem

/*
 * Holds a headline and one team's name, team id and season id, plus an int backgroundResId, as one
 * screen item.
 */
package com.tickaroo.kickerlib.ui.model.tablecalculator

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTCWinner(val headline: String,
                      val name: String,
                      val teamId: String,
                      val seasonId: String,
                      val backgroundResId: Int) : IUiScreenItem

/*
 * Holds a game count with win, draw and loss counts as a screen item; showGameCount defaults to
 * true.
 */
package com.tickaroo.kickerlib.uiv6.model.balance

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiBalance(
  val games: Int,
  val wins: Int,
  val draws: Int,
  val lost: Int,
  val showGameCount: Boolean = true,
) : IUiScreenItem

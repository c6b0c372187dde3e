/*
 * Holds one league's stats as a screen item.
 */
package com.tickaroo.kickerlib.ui.model.balance

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Only wins, draws and lost lack defaults and must always be passed.
 */
data class UiBilanzLeagueStats(
  val leagueId: String? = null,
  val longName: String? = null,
  val shortName: String? = null,
  val games: Int? = null,
  val goalsFor: Int? = null,
  val goalsAgainst: Int? = null,
  val wins: Int,
  val draws: Int,
  val lost: Int,
) : IUiScreenItem

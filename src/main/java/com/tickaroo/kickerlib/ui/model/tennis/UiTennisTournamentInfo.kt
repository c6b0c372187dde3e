package com.tickaroo.kickerlib.ui.model.tennis

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Modal object to represent the tournament information.
 */
data class UiTennisTournamentInfo(val startDate: String, val covering: String, val prizeMoney: String, val participantCountSingle: String,
                                  val participantCountDouble: String) : IUiScreenItem

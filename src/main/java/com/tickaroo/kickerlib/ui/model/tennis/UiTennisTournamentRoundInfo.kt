package com.tickaroo.kickerlib.ui.model.tennis

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Modal object to represent one titled value of a tournament round
 */
data class UiTennisTournamentRoundInfo(val title: String, val value: String) : IUiScreenItem

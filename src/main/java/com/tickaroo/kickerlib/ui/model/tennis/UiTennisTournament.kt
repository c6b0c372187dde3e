package com.tickaroo.kickerlib.ui.model.tennis

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Model representing a tennis tournament
 */
data class UiTennisTournament(val id: String, val icon: String?, val name: String?, val date: String?, val ref: IRef?) : IUiScreenItem

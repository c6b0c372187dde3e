/*
 * Touch-enabled screen item for a text entry with optional team, league, icon URL and action. By
 * default it can be moved and dismissed by swiping.
 */
package com.tickaroo.kickerlib.uiv6.model.meinkicker

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemTouch

data class KUiMeinKickerItem(
    val text: String,
    val teamId: String?,
    val leagueId: String?,
    val iconUrl: String?,
    val action: IAction? = null,
    override val isMovable: Boolean = true,
    override val isSwipeDismissEnabled: Boolean = true
) : IUiScreenItemTouch

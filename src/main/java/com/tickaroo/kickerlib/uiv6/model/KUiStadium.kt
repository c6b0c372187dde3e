/*
 * Immutable screen item holding a stadium title, optional location and spectator text, a sold-out
 * flag and an optional ref.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiStadium(
    val title: String,
    val location: String?,
    val spectators: String?,
    val soldOut: Boolean,
    val ref: IRef?
) : IUiScreenItem

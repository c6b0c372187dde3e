/*
 * Describes a player-of-the-day entry as a screen item; as a plain class rather than a data class,
 * equal field values do not make two instances equal, and text and playerImageUrl have no
 * defaults.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class UiPlayerOfDay(
    val playerName: String,
    val playerPosition: String? = null,
    val teamName: String? = null,
    val nominationCount: Int? = null,
    val text: String?,
    val playerImageUrl: String?,
    val teamImageUrl: String? = null,
    val playerRef: IRef? = null,
    val teamRef: IRef? = null,
    val ref: IRef? = null
) : IUiScreenItem

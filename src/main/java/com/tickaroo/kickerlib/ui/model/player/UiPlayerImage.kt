/*
 * Immutable screen item describing one player: names, team, image URL, position, and whether the
 * player can play with optional text.
 */
package com.tickaroo.kickerlib.ui.model.player

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiPlayerImage(
        val id: String,
        val name: String,
        val shortName: String,
        val teamName: String,
        val imageUrl: String,
        val position: Position,
        val canPlay: Boolean,
        val canPlayText: String?
) : IUiScreenItem {
    /**
     * The four positions a player can have.
     */
    enum class Position {
        GOALKEEPER,
        DEFENDER,
        MIDFIELDER,
        STRIKER
    }
}

/*
 * Immutable screen item holding a person's name, icon, team, shirt number, colour and navigation
 * ref, which also sizes itself within a grid.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Only showTeamLogo must be given; the grid spans default to 3 in the small layout and 4 in the
 * big one.
 */
data class KUiContextBoxPerson(
    val firstName: String?,
    val lastName: String?,
    val icon: String?,
    val team: String?,
    val teamId: String?,
    val number: Int?,
    val colorInt: Int?,
    val ref: IRef?,
    val showTeamLogo: Boolean,
    override val spanSizeInSmallLayout: Int = 3,
    override val spanSizeInBigLayout: Int = 4
) : IUiScreenItem, IUiScreenItemGrid

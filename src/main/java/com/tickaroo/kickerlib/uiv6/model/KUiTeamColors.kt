/*
 * Screen item with a team's first colour name and Int value, plus an optional second name and
 * value pair.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiTeamColors(
        val teamId: String,
        val color1Name: String,
        val color1Value: Int,
        val color2Name: String?,
        val color2Value: Int?
) : IUiScreenItem

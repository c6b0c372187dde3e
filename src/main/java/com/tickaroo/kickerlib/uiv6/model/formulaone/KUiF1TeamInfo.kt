/*
 * Holds a Formula One team's icon, car image and car model, each optional, as a grid-placeable
 * screen item.
 */
package com.tickaroo.kickerlib.uiv6.model.formulaone

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiF1TeamInfo (
        val teamIcon: String?,

        val carImage: String?,

        val carModel: String?

) : IUiScreenItem, IUiScreenItemGrid

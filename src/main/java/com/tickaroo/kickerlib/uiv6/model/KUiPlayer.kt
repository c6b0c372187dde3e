/*
 * Holds a player's display data as a screen item: names, subline, number, image, info text and an
 * optional ref.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiPlayer(
    val firstName: String?,
    val name: String,
    val subline: CharSequence?,
    val number: Int?,
    val imageUrl: String?,
    val infoText: String?,
    val ref: IRef?
) : IUiScreenItem

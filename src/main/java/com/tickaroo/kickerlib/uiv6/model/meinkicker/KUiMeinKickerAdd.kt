/*
 * Immutable screen item pairing a display text with an IRef navigation target.
 */
package com.tickaroo.kickerlib.uiv6.model.meinkicker

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiMeinKickerAdd(
    val text: String,
    val ref: IRef
) : IUiScreenItem

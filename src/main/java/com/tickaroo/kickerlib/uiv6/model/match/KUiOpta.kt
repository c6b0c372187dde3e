/*
 * Carries the home and guest values for one comparison row: relative weights, formatted text,
 * optional colors, typefaces, alphas, text size and several heights.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiOpta(
    val title: String?,
    val homeWeight: Float,
    val guestWeight: Float,
    val homeFormatted: String,
    val guestFormatted: String,
    val homeColorInt: Int?,
    val guestColorInt: Int?,
    val backgroundHeight: Int,
    val height: Int,
    val containerHeight: Int,
    val textSize: Float,
    val homeTypeFace: Int,
    val guestTypeFace: Int,
    val homeAlpha: Float,
    val guestAlpha: Float,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and every copy
     * starts at false.
     */
    var animated = false
}

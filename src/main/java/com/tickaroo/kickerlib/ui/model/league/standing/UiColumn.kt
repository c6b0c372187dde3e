/*
 * Holds the text, width and display options of one column in a standing row, and picks between a
 * short and a long text for the available width.
 */
package com.tickaroo.kickerlib.ui.model.league.standing

import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch

/**
 * Only value and width are required, and widthLong defaults to 0, so a long text given without its
 * width is chosen for any non-negative available width.
 */
data class UiColumn(
    val value: CharSequence,
    val width: Int,
    val viewId: Int = -1,
    val valueLong: CharSequence? = null,
    val widthLong: Int = 0,
    val insertAtPosition: Int? = null,
    val gravity: Int = Gravity.END,
    val drawableRes: Int? = null,
    val isIcon: Boolean = false,
    val isBold: Boolean = false,
    @ColorRes val textColorRes: Int? = null,
    val isTruncatable: Boolean = false,
    val isRequired: Boolean = true,
    val useTeamLogoId: Boolean = false,
    val groupId: Int? = null,
    val secondaryIconId: String? = null,
    val secondaryViewId: Int? = null,
    val multiLineEnabled: Boolean = false,
    val relatedIds: List<Int>? = null,
    val isExpandable: Boolean = true,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    val grayFilterSaturation: Float? = null,
    val iconName: String? = null,
    val secondaryIconPlaceholderRes: Int? = null,
    val isPulsating: Boolean = false,
    val mergeWithViewId: Int? = null,
    val canBeMerged: Boolean = false,
    val directionIcon: CharSequence? = null,
    @ColorInt val textColor: Int? = null,
    val match: KUiMatch? = null,
    val isMatch: Boolean = false,
    val primayIconPlaceholderRes: Int? = null
) {

    // Uses the long text only when it is set and fits into the given width.
    fun valueForWidth(width: Int): CharSequence? {
        // For example, widthLong 120 with width 100 falls back to value, but width 120 picks the
        // long text because an equal width still fits; a null or empty long text always falls
        // back.
        if (valueLong.isNullOrEmpty() || widthLong > width) {
            return value
        }

        // This is never null here, because the check above has already returned for null.
        return valueLong
    }
}

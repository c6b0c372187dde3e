/*
 * Immutable ticker row: an optional styled minute label, optional text and layout flags.
 */
package com.tickaroo.kickerlib.ui.model.match

import android.text.SpannableString
import com.tickaroo.kickerlib.uiv6.model.ticker.IUiTickerItem

/**
 * Both flags default to false; minute and text may be null.
 */
data class UiTickerText(
        override val id: String,
        val minute: SpannableString?,
        val text: String?,
        val showFullWidth: Boolean = false,
        val textSizeDimen: Int,
        val isClockFormat: Boolean = false
) : IUiTickerItem

/*
 * Ticker item that is also a divider, holding its text with defaults of the 18sp text-size
 * resource, a shown separator and dontFilter off.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider
import com.tickaroo.kickerlib.uiv6.model.R

data class KUiTickerTextSeparator(
    override val id: String,
    val text: String,
    val textSizeResId: Int = R.dimen.k_textSize_18sp,
    val showSeparator: Boolean = true,
    val dontFilter: Boolean = false
) : IUiTickerItem, IUiScreenItemDivider

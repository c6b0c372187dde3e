/*
 * Ticker row holding a live minute as any CharSequence.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

data class KUiTickerTimelineLiveMinute(
    override val id: String,
    val minute: CharSequence,
) : IUiTickerItem

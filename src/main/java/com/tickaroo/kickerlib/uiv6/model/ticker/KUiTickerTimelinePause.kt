/*
 * Ticker row that carries nothing but its id.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

data class KUiTickerTimelinePause(
    override val id: String,
) : IUiTickerItem

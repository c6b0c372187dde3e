/*
 * Ticker item marking a timeline segment whose type is either SHORT or LONG.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

data class KUiTickerTimeline(
    override val id: String,
    val timelineType: TickerTimelineType
) : IUiTickerItem {

    enum class TickerTimelineType { SHORT, LONG }
}

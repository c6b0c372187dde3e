package com.tickaroo.kickerlib.http.formulaone

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Data class of a list of tickers.
 * It is a List of multiple ticker elements.
 */
@Xml
data class TickerList(@Element val tickerList : List<Ticker>?)

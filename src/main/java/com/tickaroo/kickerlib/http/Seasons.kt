/*
 * Holds the HistorySeason entries that appear as repeated season children, with no wrapper
 * element.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml()
data class Seasons (
    @Element(name = "season") val seasons : List<HistorySeason>?) : IFeedItem {
}

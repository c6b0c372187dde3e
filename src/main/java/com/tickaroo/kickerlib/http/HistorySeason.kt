/*
 * Holds one season parsed from XML: the saison attribute and an optional list of League entries
 * under a leagues element.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class HistorySeason(@Attribute val saison: String, @Element @Path("leagues") val leagues: List<League>?) : IFeedItem

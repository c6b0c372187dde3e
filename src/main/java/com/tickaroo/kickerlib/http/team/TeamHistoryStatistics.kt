/*
 * Maps an XML element through tikxml to an optional id attribute; as an IFeedItem, the generic
 * adapter can pick it by element name.
 */
package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class TeamHistoryStatistics(
        @Attribute val id: String? = null
) : IFeedItem

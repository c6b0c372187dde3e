/*
 * Describes one tip module read from XML. Twelve attributes become constructor values, and the
 * children of an objects element become a list of KHttpObject items.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * The String fields and the list are nullable and stay null when absent from the XML. The Int
 * fields cannot be null, so they need a default such as 0.
 */
@Xml
data class TipModule(
    @Attribute val id: Int,
    @Attribute val typId: Int,
    @Attribute val typName: String?,
    @Attribute val orderBy: Int,
    @Attribute val boxtypId: Int,
    @Attribute val boxtypName: String?,
    @Attribute val title: String?,
    @Attribute val boxtitle: String?,
    @Attribute val leagueId: Int,
    @Attribute val ressortId: Int,
    @Attribute val sportId: Int,
    @Attribute val sportName: String?,
    @Element @Path("objects") val objects: List<KHttpObject>?) : KHttpObject, IFeedItem {
}

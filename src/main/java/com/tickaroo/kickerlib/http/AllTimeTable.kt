/*
 * Declares the immutable AllTimeTable model mapped by TikXml: three attributes on the element plus
 * Team entries under a teams wrapper, all nullable.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class AllTimeTable
(
        @Attribute val leagueId: String?,
        @Attribute val longName: String?,
        @Attribute val sort: Int?,
        @Element @Path("teams") val teams: List<Team>?
) : KHttpObject

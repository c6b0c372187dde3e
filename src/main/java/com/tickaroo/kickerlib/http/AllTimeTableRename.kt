/*
 * Data class mapped from XML by TikXml: five optional attributes on the element, plus a team list
 * read from the children of a nested <teams> element.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class AllTimeTableRename(
    @Attribute val leagueId: String?,
    @Attribute val longName: String?,
    @Attribute val name: String?,
    @Attribute val text: String?,
    @Attribute val sort: Int?,

    @Element @Path("teams") val teams: MutableList<Team>?
    ) : KHttpObject

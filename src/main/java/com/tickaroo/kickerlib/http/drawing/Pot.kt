/*
 * Immutable record bound by tikxml annotations: id, name, sortOrder and teamCount come from
 * attributes, and teams from elements nested under a teams child.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Pot constructor(

    @Attribute
    val id: Int,

    @Attribute
    val name: String?,

    @Attribute
    val sortOrder: Int?,

    @Attribute
    val teamCount: Int,

    @Element
    @Path("teams")
    val teams: List<Team>?
)

/*
 * Immutable record bound by tikxml annotations: name and id come from attributes, and matches from
 * elements nested under a matches child.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Round(

    @Attribute
    val name: String,

    @Attribute
    val id: Long,

    @Element
    @Path("matches")
    val matches: List<Match>?

)

/*
 * Describes one match for XML mapping with tikxml: six attributes, plus a required home team and
 * an optional guest team as child elements.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Match(
    @Attribute
    val id: String,
    @Attribute
    val leagueId: Int,
    @Attribute
    val seasonId: String = "0",
    @Attribute
    val roundId: Int = 0,
    @Attribute
    val roundName: String?,
    @Attribute
    val sportId: Int,
    @Element(name = "homeTeam")
    val homeTeam: Team,
    @Element(name = "guestTeam")
    val guestTeam: Team?
)

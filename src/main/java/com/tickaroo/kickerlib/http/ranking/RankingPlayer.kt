/*
 * Holds one ranked player read from XML by TikXml: each scalar comes from an attribute of the
 * player element, and teams comes from <team> children nested in a <teams> element, each parsed as
 * a RankingTeam.
 */
package com.tickaroo.kickerlib.http.ranking

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * Only id is non-null; any other missing attribute stays null, and so does teams when no <team>
 * child appears.
 */
@Xml
data class RankingPlayer(@field:Attribute @param:Attribute val id: String,
                         @field:Attribute @param:Attribute val firstName: String?,
                         @field:Attribute @param:Attribute val surName: String?,
                         @field:Attribute @param:Attribute val iconSmall: String?,
                         @field:Attribute @param:Attribute val rank: String?,
                         @field:Attribute @param:Attribute val direction: String?,
                         @field:Attribute @param:Attribute val positionShort: String?,
                         @field:Attribute @param:Attribute val positionRank: String?,
                         @field:Element(name = "team") @field:Path("teams") @param:Element(name = "team") @param:Path("teams") val teams: List<RankingTeam>?) : KHttpObject

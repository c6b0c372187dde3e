package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

/**
 * The root for the drawings api.
 */
@Xml
data class Drawing(
   @Attribute val id: Int,
   @Attribute val leagueId: String,
   @Attribute val seasonId: String,
   @Attribute val iconSmall: String?,
   @Attribute val iconBig: String?,
   @Attribute val roundId: Int,
   @Attribute val name: String,
   @Attribute val drawingDescription: String,
   @Attribute val date: LocalDateTime?,
   @Attribute val city: String?,
   @Attribute val from: LocalDateTime?,
   @Attribute val to: LocalDateTime?,
   @Attribute val groupsJN: Boolean?,
   @Attribute val matchesJN: Boolean?,
   @Attribute val statusId: Int,
   @Attribute val statusName: String?,
   @Element @Path("pots") val pots: List<Pot>?,
   @Element @Path("groups") val groups: List<Group>?,
   @Element @Path("rounds") val rounds: List<Round>?,
   @Element @Path("comments") val comments: List<Comment>?,
   @Element @Path("drawlogs") val drawlogs: List<Drawlog>?
) {

   /**
    * Helper accessor to access the iconBig first or as a fallback the small icon
    */
   val iconBigOrSmall = iconBig ?: iconSmall
}

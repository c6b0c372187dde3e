/*
 * Holds one transfer record read from XML: attributes carry the id, date, status, texts and image
 * data, and child elements carry the player or coach and the old, new and alternative teams.
 * Besides the two interfaces, it adds name and image properties that take the player's value, or
 * the coach's when that is null.
 */
package com.tickaroo.kickerlib.http.transfer

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml
data class Transfer(
    @Attribute
    val id: Int?,
    @Attribute
    val date: LocalDateTime,
    @Attribute
    val statusId: Int,
    @Attribute
    val statusName: String,
    @Attribute
    val title: String,
    @Attribute
    val teaser: String,
    @Attribute
    val imageWidth: Int?,
    @Attribute
    val imageHeight: Int?,
    @Attribute
    val imageTitle: String?,
    @Attribute
    val imageCredit: String?,
    @Attribute
    val documentId: Int?,
    @Attribute
    val liveblog: String?,

    @Element
    val player: Player?,
    @Element(
        name = "coach"
    )
    val coach: Player?,

    @Element(
        name = "teamOld"
    )
    val teamOld: Team?,
    @Element(
        name = "teamNew"
    )
    val teamNew: Team?,

    @Element(
        name = "teamAlternateNew"
    )
    @Path("teamAlternate")
    val teamAlternates: List<Team>?
) : KHttpObject, IFeedItem {

    /**
     * These are set once at construction and, being declared in the body, stay out of the data
     * class's equals, hashCode, copy and toString. The fallback works per field: with a player
     * whose longName is null and a coach whose longName is "C", longName is "C".
     */
    val longName: String? = player?.longName ?: coach?.longName
    val shortName: String? = player?.shortName ?: coach?.shortName
    val surName: String? = player?.surName ?: coach?.surName
    val firstName: String? = player?.firstName ?: coach?.firstName
    val image: String? = player?.iconSmall ?: coach?.iconSmall
}

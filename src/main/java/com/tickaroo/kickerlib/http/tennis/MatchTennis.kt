/*
 * Holds one tennis match as the paired type adapter reads it from XML. It has nullable attributes,
 * an optional results child, and three lists, each taken from its own wrapper element.
 */
package com.tickaroo.kickerlib.http.tennis

import com.tickaroo.kickerlib.http.ExtraHub
import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml
data class MatchTennis
    (
        @Attribute val id: Int,
        @Attribute val roundId: Int?,
        @Attribute val roundName: String?,
        @Attribute val date: LocalDateTime?,
        @Attribute val typeId: Int?,
        @Attribute val typeName: String?,
        @Attribute val statusId: Int?,
        @Attribute val statusName: String?,
        @Attribute val doppel: Boolean?,
        @Attribute val order: Int?,
        @Attribute val tournamentId: Int?,
        @Attribute val tournamentShortName: String?,
        @Attribute val countryId: String?,
        @Attribute val location: String?,
        @Attribute val winnerTeam: String?,
        @Attribute val tournamentInfo: Boolean?,
        @Attribute val tournamentEinzel: Boolean?,
        @Attribute val tournamentDoppel: Boolean?,
        @Attribute val tournamentLive: Boolean?,
        @Element val results: Results?,
        @Path("extraHubs") @Element val extraHubs: List<ExtraHub>?,
        @Path("teamA") @Element val teamA: List<Player>?,
        @Path("teamB") @Element val teamB: List<Player>?
) : KHttpObject, IFeedItem {

    // Declared in the class body, so it is not a constructor parameter. The adapter never reads or
    // writes it, and the generated equals, hashCode, toString and copy leave it out.
    val sportId = 8

    // Returns true only when statusId is exactly 3. A null statusId, or any other value, gives
    // false.
    fun isLive(): Boolean {
        return statusId == 3
    }

}

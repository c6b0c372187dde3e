/*
 * Maps one team-history XML element onto an immutable record, with tikxml filling each field from
 * an attribute. Only the id must be present; any other missing attribute leaves its field null.
 */
package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml data class TeamHistoryElement(
    @Attribute val id: String,
    @Attribute val shortName: String?,
    @Attribute val longName: String?,
    @Attribute val iconBig: String?,
    @Attribute val defaultLeagueId: Int?,
    @Attribute val dateFrom: LocalDateTime?,
    @Attribute val dateTo: LocalDateTime?,
    @Attribute val contractUntil: LocalDateTime?,
    @Attribute val matches: Int?,
    @Attribute val leagueMatches: Int?,
    @Attribute val won: Int?,
    @Attribute val draw: Int?,
    @Attribute val lost: Int?,
    @Attribute val goals: Int?,
    @Attribute val assists: Int?,
    @Attribute val orderBy: Int?
) : KHttpObject {
    fun getLongOrShortName(): String {
        // Uses the long name if present, otherwise the short name, and returns an empty string
        // when both are null, so callers never receive null.
        return longName ?: shortName ?: ""
    }
}

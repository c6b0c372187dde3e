/*
 * Holds one associated match read from XML attributes and three child elements: home team, guest
 * team and results. The number and flag attributes that may be absent default to 0 or false.
 * toMatch maps this partial record onto a full Match and fills the fields this type lacks with
 * null.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

/**
 * Representation of an associated match.
 * Unlike a regular [Match], it carries only part of the match information.
 */
@Xml
data class AssociatedMatch(
        @param:Attribute val id: String,
        @param:Attribute val state: String?,
        @param:Attribute val leagueId: String?,
        @param:Attribute val seasonId: String?,
        @param:Attribute val roundId: Int = 0,
        @param:Attribute val roundName: String?,
        @param:Attribute val date: LocalDateTime?,
        @param:Attribute(name = "completed") val isCompleted: Boolean = false,
        @param:Attribute val currentPeriod: Int = 0,
        @param:Attribute val currentMinute: Int?,
        @param:Attribute val approvalId: Int = 0,
        @param:Attribute val approvalName: String?,
        @param:Attribute val sportId: Int = 0,
        @param:Attribute val displayKey: Long = 0,
        @param:Attribute(name = "timeConfirmed") val _timeConfirmed: Boolean?,
        @param:Attribute(name = "firstLeg") val isFirstLeg: Boolean? = null,
        @param:Attribute val matchMode: Int? = null,

        @param:Element(name = "homeTeam") val homeTeam: Team?,
        @param:Element(name = "guestTeam") val guestTeam: Team?,
        @param:Element val results: Results?

) : KHttpObject {

    // Returns null unless both state and seasonId are known; all other match fields keep their defaults.
    fun toMatch(): Match? = if (state != null && seasonId != null)
        /**
         * Arguments are positional up to _timeConfirmed, so their order must track Match's
         * constructor. The null slots are fields this type does not carry, and isFirstLeg and
         * matchMode are not passed on. The smart casts on state and seasonId rely on the check
         * above.
         */
        Match(
                id, state, leagueId, null, seasonId, roundId, roundName, null, null, date, isCompleted, currentPeriod,
                currentMinute, null, null, approvalId, approvalName, sportId, displayKey, _timeConfirmed,
                homeTeam = homeTeam, guestTeam = guestTeam, results = results, contentUrl = null
        ) else null
}

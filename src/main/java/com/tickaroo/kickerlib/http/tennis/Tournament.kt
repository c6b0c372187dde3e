/*
 * Holds one tennis tournament read from XML. Scalar values come from attributes, and the match and
 * round lists come from the matches and roundinfo wrapper elements; those lists stay null when no
 * item is read. Only id has no default: the four flags default to false and every other field to
 * null.
 */
package com.tickaroo.kickerlib.http.tennis

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.kickerlib.http.rounds.Round
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml data class Tournament(
    @Attribute val id: Int,
    @Attribute val shortName: String? = null,
    @Attribute val longName: String? = null,
    @Attribute val location: String? = null,
    @Attribute val countryId: String? = null,
    @Attribute val countryLongName: String? = null,
    @Attribute val info: Boolean = false,
    @Attribute val live: Boolean = false,
    @Attribute val einzel: Boolean = false,
    @Attribute val doppel: Boolean = false,
    @Attribute val startdate: LocalDateTime? = null,
    @Attribute val iconSmall: String? = null,
    @Attribute val turnierart: String? = null,
    @Attribute val atp_status: Int? = null,
    @Attribute val belag: String? = null,
    @Attribute val teilnehmer_einzel: Int? = null,
    @Attribute val teilnehmer_doppel: Int? = null,
    @Attribute val preisgeld: Int? = null,
    @Attribute val waehrungKurz: String? = null,
    @Attribute val waehrung: String? = null,
    @Attribute val infotext: String? = null,
    @Element @Path("matches") val matches: List<MatchTennis>? = null,
    @Element @Path("roundinfo") val rounds: List<Round>? = null
) : KHttpObject, ClickObject {
    /**
     * Set once at construction to longName, or to shortName when longName is null, and null if
     * both are. Because it is declared in the body, equals, hashCode, toString and copy ignore it,
     * and a copy recomputes it from its own names.
     */
    val longOrShortName = longName ?: shortName
}

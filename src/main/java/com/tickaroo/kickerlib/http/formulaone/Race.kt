/*
 * Immutable record of one race as delivered in XML, with TikXml annotations stating where each
 * property comes from. Most values are attributes of the race element. Drivers are direct
 * children, sessions sit inside a sessions element, and the three preseason drivers sit inside
 * preseason. It is typed as KHttpObject, ClickObject and IFeedItem, so it can be passed wherever
 * those are expected.
 */
package com.tickaroo.kickerlib.http.formulaone

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

/**
 * Only id is non-nullable, so it is the one value a Race always carries; every other property is
 * null when its attribute or element is absent.
 */
@Xml
data class Race(
        @Attribute val id: Int,
        @Attribute val shortName: String?,
        @Attribute val longName: String?,
        @Attribute val location: String?,
        @Attribute val date: LocalDateTime?,
        @Attribute val iconSmall: String?,
        @Attribute val iconBig: String?,
        @Attribute val countryId: String?,
        @Attribute val countryLongName: String?,
        @Attribute val countryIconSmall: String?,
        @Attribute val currentSessionId: Int?,
        @Attribute val aktuell: Boolean?,
        @Attribute val rank: Int?,
        @Attribute val points: Int?,
        @Attribute val result: String?,
        @Attribute val wmRank: Int?,
        @Attribute val wmPoints: Int?,
        @Attribute val wmFirst: Int?,
        @Attribute val wmSecond: Int?,
        @Attribute val wmThird: Int?,
        @Attribute val season: String?,
        @Attribute(name="runden") val rounds: Int?,
        @Attribute(name="rundenlaenge") val roundLength: String?,
        @Attribute(name="renndistanz") val raceLength: String?,
        @Attribute(name="kurven") val corners: String?,
        @Attribute(name="internet") val url: String?,

        @Element(name = "driver") val drivers: List<Driver>?,

        @Element @Path("sessions") val sessions: List<Session>?, // Pfad /sessions/session

        @Element(name = "winner") @Path("preseason") val lastWinner: Driver?,
        @Element(name = "pole") @Path("preseason") val lastPole: Driver?,
        @Element(name = "fastest") @Path("preseason") val lastFastest: Driver?
) : KHttpObject, ClickObject, IFeedItem

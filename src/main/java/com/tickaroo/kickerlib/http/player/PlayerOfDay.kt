/*
 * Holds one player-of-the-day record mapped from XML through TikXml annotations. Attributes become
 * nullable strings and an integer, and child elements become nested team, Taboola and legend
 * objects. Construction also derives a display name.
 */
package com.tickaroo.kickerlib.http.player

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.Legend
import com.tickaroo.kickerlib.http.Taboola
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class PlayerOfDay(
        @Attribute val playerId: String?,
        @Attribute val playerLongName: String?,
        @Attribute val playerShortName: String?,
        @Attribute val squadPosition: String?,
        @Attribute val playerIconSmall: String?,
        @Attribute val teamId: String?,
        @Attribute val teamLongName: String?,
        @Attribute val teamShortName: String?,
        @Attribute val teamIconSmall: String?,
        @Attribute val teamIconBig: String?,
        @Attribute val text: String?,
        @Attribute(name = "anzahl") val count: Int?,
        @Element val team: Team?,
        @Element val taboola: Taboola?,
        @Element val legend: Legend?) : KHttpObject {

    /**
     * Set once in init. It is not a constructor parameter, so data-class equals, hashCode and
     * toString ignore it, while copy() recomputes it.
     */
    val playerLongOrShortName: String

    init {
        // Prefers the long name, then the short name. For example, a null long name with a short
        // name "Müller" gives "Müller", and both null give an empty string, so the property is
        // never null.
        playerLongOrShortName = playerLongName ?: playerShortName ?: ""
    }

}

/*
 * Holds one player-of-the-match entry mapped from XML attributes plus an optional team child
 * element, and derives isMale, which is true when gender is absent or exactly "male"
 * (case-sensitive).
 */
package com.tickaroo.kickerlib.http.player

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Only playerLongName is non-nullable, so the adapter fails when that attribute is missing;
 * grade's null default helps only direct Kotlin construction.
 */
@Xml
data class PlayerOfTheMatch(
    @Attribute val playerId: String?,
    @Attribute val teamId: String?,
    @Attribute val grade: String? = null,
    @Attribute val playerLongName: String,
    @Attribute val playerIconSmall: String?,
    @Attribute val teamLongName: String?,
    @Attribute val text: String?,
    @Attribute val gender: String?,
    @Attribute val firstName: String?,
    @Attribute val surName: String?,
    @Element val team: Team?,
    @Attribute val shirtNumber: Int?
) :
    KHttpObject {
    // default is male
    val isMale = gender == null || "male" == gender
}

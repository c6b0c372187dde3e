/*
 * Holds one referee read from XML: nullable string attributes plus five optional nested
 * RefereeAssi child elements. Two derived values are computed once, when the object is built:
 * longOrShortName falls back to shortName only when longName is null.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Referee(
    @Attribute val id: String?,
    @Attribute val shortName: String?,
    @Attribute val longName: String?,

    @Attribute val iconSmall: String?,

    @Attribute val country: String?,
    @Attribute val city: String?,
    @Attribute val text: String?,
    @Attribute val grade: String?,
    @Attribute val gender: String?,

    @Element(name = "assi1") val assi1: RefereeAssi?,
    @Element(name = "assi2") val assi2: RefereeAssi?,
    @Element(name = "fourth") val fourth: RefereeAssi?,
    @Element(name = "assiVideo") val videoAssi: RefereeAssi?,

    @Element(name = "sixth") val sixth: RefereeAssi?,

    @Attribute val firstName: String?,
    @Attribute val surName: String?
) : KHttpObject {
    // Long name if set otherwise the short name
    val longOrShortName = longName ?: shortName

    /**
     * True when gender is missing or exactly "male". The comparison is case-sensitive, so "Male"
     * or any other value gives false.
     */
    val isMale = gender == null || gender == "male"
}

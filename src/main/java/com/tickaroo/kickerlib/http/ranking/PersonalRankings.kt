/*
 * Immutable model of a personal rankings response: two attributes, mixed KHttpObject items inside
 * an <objects> wrapper, with three element names tied to concrete types, and Ranking items read
 * from <rankingCategory> elements inside <rankingCategories>. PersonalRankings$$TypeAdapter reads
 * and writes this shape.
 */
package com.tickaroo.kickerlib.http.ranking

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.RessortMatch
import com.tickaroo.kickerlib.http.Topic
import com.tickaroo.kickerlib.http.transfer.Transfer
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class PersonalRankings(
    @Attribute val id: String?,
    @Attribute val shareUrl: String?,
    @Element(typesByElement = [
        ElementNameMatcher(name = "match", type = RessortMatch::class),
        ElementNameMatcher(name = "transferTeaser", type = Transfer::class),
        ElementNameMatcher(name = "newstopic", type = Topic::class)
    ])
    @Path("objects")
    val objects: List<KHttpObject>?,
    @Element(name = "rankingCategory") @Path("rankingCategories") val rankings: List<Ranking>?
)

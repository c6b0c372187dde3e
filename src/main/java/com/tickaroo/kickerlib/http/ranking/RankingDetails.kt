/*
 * Defines the immutable result of parsing a ranking-details XML element with TikXml. Scalar values
 * come from attributes, an optional list of mixed KHttpObject items comes from the children of
 * <objects>, and a required list of Ranking entries comes from the <rankingCategory> children of
 * <rankingCategories>.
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

/**
 * The non-null parameters id, leagueId, positionId and rankings must be present in the XML. The
 * adapter enforces this with !! when it builds the object.
 */
@Xml
data class RankingDetails(
    @Attribute val id: String,
    @Attribute val leagueId: String,
    @Attribute val period: String?,
    @Attribute val text: String?,
    @Attribute val title: String?,
    @Attribute val season: String?,
    @Attribute val rankingVotingEnabled: Boolean?,
    @Attribute val positionId: String,
    @Element(
        typesByElement = [
            ElementNameMatcher(name = "match", type = RessortMatch::class),
            ElementNameMatcher(name = "transferTeaser", type = Transfer::class),
            ElementNameMatcher(name = "newstopic", type = Topic::class)
        ]
    ) @Path("objects") val objects: List<KHttpObject>?,
    @Element(name = "rankingCategory") @Path("rankingCategories") val rankings: List<Ranking>
)

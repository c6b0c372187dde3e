/*
 * Immutable model of a ranking overview: required title, numeric type, optional rankingId, and
 * RankingElement items read from inside a rankingElements wrapper.
 */
package com.tickaroo.kickerlib.http.ranking

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class RankingOverview(
    @Attribute val title: String,
    @Attribute val type: Int,
    @Attribute val rankingId: String?,

    @Element
    @Path(value = "rankingElements")
    val rankingElements: List<RankingElement>

) : KHttpObject

/*
 * Immutable ranking parsed from XML. It has four optional string attributes and two optional
 * FeedItems children, "teams" and "drivers", each null when absent.
 */
package com.tickaroo.kickerlib.http.formulaone

import com.tickaroo.kickerlib.http.typeadapter.FeedItems
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * season's attribute has no explicit name, so it maps to "season", the key its adapter reads.
 */
@Xml
data class F1Ranking(
        @Attribute(name = "ranking_info")
        val rankingInfo: String?,
        @Attribute(name = "ranking_info_team")
        val rankingInfoTeam: String?,
        @Attribute(name = "ranking_info_driver")
        val rankingInfoDriver: String?,
        @Attribute
        val season: String?,
        @Element(name = "teams", compileTimeChecks = false)
        val teamItems: FeedItems?,
        @Element(name = "drivers", compileTimeChecks = false)
        val driverItems: FeedItems?)

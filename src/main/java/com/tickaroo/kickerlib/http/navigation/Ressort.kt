/*
 * Ressort describes one navigation entry as read from XML, and can be passed wherever a
 * ClickObject is expected. Every property is nullable and defaults to null, so a missing attribute
 * simply stays null.
 */
package com.tickaroo.kickerlib.http.navigation

import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * Each parameter below maps to the XML attribute of the same name. subRessorts collects
 * <subressort> elements nested under a <subressorts> wrapper, which makes entries form a tree.
 */
@Xml
data class Ressort(
        @Attribute val title: String? = null,
        @Attribute val ressortId: Int? = null,
        @Attribute val leagueId: String? = null,
        @Attribute val sportId: Int? = null,
        @Attribute val iconSmall: String? = null,
        @Attribute val iconSmallDark: String? = null,
        @Attribute val ivw: String? = null,
        @Attribute val ivwMenu: String? = null,
        @Attribute val type: String? = null,
        @Attribute val currentRoundId: Int? = null,
        @Attribute val tag: String? = null,
        @Attribute val adKeywords: String? = null,
        @Attribute val obtazoLeagueId: String? = null,
        @Element(name = "subressort") @Path(value = "subressorts") val subRessorts: List<Ressort>? = null
) : ClickObject

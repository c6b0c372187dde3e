/*
 * Declares the data model for an action element that TikXml reads and writes. It holds the
 * ctrltype and wideLayout attributes, one click object found inside a clickObjects wrapper
 * element, and a required btnItem child parsed as a Button. Action$$TypeAdapter builds instances
 * by passing ctrlType, wideLayout, clickObject and button by position, so any reordering of these
 * parameters must be matched there.
 */
package com.tickaroo.kickerlib.http.marginal

import com.tickaroo.kickerlib.http.Coach
import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Link
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.RessortMatch
import com.tickaroo.kickerlib.http.Stat
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.kickerlib.http.marginal.clickobjects.Livecenter
import com.tickaroo.kickerlib.http.marginal.clickobjects.MarginalSubRessort
import com.tickaroo.kickerlib.http.marginal.clickobjects.MarginalTennisPlayer
import com.tickaroo.kickerlib.http.navigation.Ressort
import com.tickaroo.kickerlib.http.tennis.Tournament
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * typesByElement ties each child tag inside clickObjects to a ClickObject subtype. Entries without
 * a name use the tag TikXml derives from the class, as the lower-case keys in the adapter show,
 * while match, tennisplayer and subressort are named explicitly. clickObject defaults to null, but
 * button is non-null with no default, so every action must carry a btnItem.
 */
@Xml
data class Action(
        @Attribute(name = "ctrltype")
        val ctrlType: String?,

        @Attribute
        val wideLayout: Boolean?,

        @Element(
                typesByElement = arrayOf(
                        ElementNameMatcher(type = Livecenter::class),
                        ElementNameMatcher(type = Team::class),
                        ElementNameMatcher(type = Ressort::class),
                        ElementNameMatcher(type = MarginalSubRessort::class, name = "subressort"),
                        ElementNameMatcher(type = Coach::class),
                        ElementNameMatcher(type = Tournament::class),
                        ElementNameMatcher(type = Player::class),
                        ElementNameMatcher(type = MarginalTennisPlayer::class, name = "tennisplayer"),
                        ElementNameMatcher(type = League::class),
                        ElementNameMatcher(type = RessortMatch::class, name = "match"),
                        ElementNameMatcher(type = Stat::class),
                        ElementNameMatcher(type = Link::class)
                )
        )
        @Path("clickObjects")
        val clickObject: ClickObject? = null,

        @Element(name = "btnItem")
        val button: Button
)

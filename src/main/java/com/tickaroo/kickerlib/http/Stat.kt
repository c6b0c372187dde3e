/*
 * Models one statistics entry that the tikxml annotations read from and write to XML. It has five
 * string attributes, an integer sort attribute, and team, player and match lists, each read from
 * its own wrapper element. The companion object lists string values the type attribute can carry,
 * but the class itself keeps whatever string arrives.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * As a data class, equals, hashCode and copy cover all nine constructor properties. Name and the
 * three lists are var, so they can be replaced after parsing; the other properties stay fixed.
 */
@Xml
data class Stat(@Attribute val type: String?,
                @Attribute var name: String?,
                @Attribute val leagueId: String?,
                @Attribute val seasonId: String?,
                @Attribute val caption: String?,
                @Element @Path("teams") var teams: List<Team>?,
                @Element @Path("players") var players: List<Player>?,
                @Element @Path("matches") var matches: List<Match>?,
                @Attribute val sort: Int?) : ClickObject, IFeedItem, KHttpObject {


    /**
     * These are plain string constants. Nothing here checks type against them, so an unlisted
     * value is kept exactly as read.
     */
    companion object {
        const val TYPE_TOPSPIELER = "topspieler"
        const val TYPE_SPIELERDESTAGES = "playerofday"
        const val TYPE_BILANZ = "bilanz"
        const val TYPE_FIRSTROUND_TABLE = "firstroundtable"
        const val TYPE_SECONDROUND_TABLE = "secondroundtable"
        const val TYPE_HOMETABLE = "hometable"
        const val TYPE_AWAYTABLE = "awaytable"
        const val TYPE_MATCHES = "matches"
        const val TYPE_MATCHES_ALT = "spiele"
        const val TYPE_TORJAEGER = "torjaeger"
        const val TYPE_ALLTIME_TORJAEGER = "alltimetorjaeger"
        const val TYPE_TORHÜTER = "torhüter"
        const val TYPE_SCORER = "scorer"
        const val TYPE_ALLTIME_SCORER = "alltimescorer"
        const val TYPE_EINSAETZE = "played"
        const val TYPE_KARTEN = "karten"
        const val TYPE_ALLTIME_KARTEN = "alltimekarten"
        const val TYPE_PENALTY = "penalty"
        const val TYPE_KEEPER = "goalkeeper"
        const val TYPE_ELFMETER = "elfmeter"
        const val TYPE_DISTANCE = "laufleistung"
        const val TYPE_DISTANCE_MATCH = "matchlaufleistung"
        const val TYPE_SPECTATORS = "visitor"
        const val TYPE_ELFDESTAGES = "elevenofday"
        const val TYPE_ELFDESTAGES_ALT = "elfdestages"
        const val TYPE_STECKBRIEF_TRAINER = "trainerinfo"
        const val TYPE_STECKBRIEF_SPIELER = "spielerinfo"
        const val TYPE_STECKBRIEF_SCHIRI = "schiriinfo"
        const val TYPE_STECKBRIEF_TENNIS = "tennisinfo"
        const val TYPE_ALLTIME_MATCHES = "alltimematches"
    }

}

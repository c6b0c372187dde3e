/*
 * Maps one team element of an XML feed onto a data class through tikxml annotations, covering club
 * facts, Formula One team details, transfer and spectator counts, and standings figures kept as
 * three parallel sets (overall, home, away). Plain attributes are read by parameter name or by an
 * explicit name, `@Path` reads items nested inside a wrapper element, and the `news`/`objects`
 * lists choose a concrete class per child element name. The mutable `tableType` is the one piece
 * of state the display getters share: each getter reads it to pick which stat set to format.
 * Callers should set `tableType` before calling the getters; until then the overall (COMPLETE)
 * figures are used. Missing numbers mostly show as 0 in the output, but the transfer and spectator
 * getters return null instead.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.formulaone.Driver
import com.tickaroo.kickerlib.http.formulaone.F1Info
import com.tickaroo.kickerlib.http.formulaone.Race
import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.kickerlib.http.team.VereinsheimInfos
import com.tickaroo.kickerlib.http.team.VereinsheimLink
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

import java.util.Locale

import org.threeten.bp.LocalDateTime

/**
 * Only `id` is required; every other parameter has a default, so any attribute or element missing
 * from the XML leaves null, false or an empty value. `groupId` is the one `var` among the parsed
 * values and can be changed after parsing. In `news` and `objects`, a `match` child becomes
 * `RessortMatch` because the matcher names it explicitly, and the other children are matched by
 * their types' own element names. Attributes with an explicit name, such as `home_rank` or
 * `platz`, bind to properties whose Kotlin names differ from the XML.
 */
@Xml
data class Team(
        @param:Attribute
        val id: String,
        @param:Attribute
        val countryId: String? = null,
        @param:Attribute
        val shortName: String? = null,
        @param:Attribute
        val sortName: String? = null,
        @param:Attribute
        val longName: String? = null,
        @param:Attribute
        val token: String? = null,
        @param:Attribute
        val iconSmall: String? = null,
        @param:Attribute
        val iconBig: String? = null,
        @param:Attribute
        val defaultLeagueId: String? = null,
        @param:Attribute
        val defaultLeagueDisplayKey: Long? = null,
        @param:Attribute
        val origin: String? = null,
        @param:Attribute
        val direction: String? = null,
        @param:Attribute
        var groupId: Int? = null,
        @param:Attribute
        val groupName: String? = null,
        @param:Attribute
        val divisionId: Int? = null,
        @param:Attribute
        val divisionName: String? = null,
        @param:Attribute
        val conferenceId: Int? = null,
        @param:Attribute
        val conferenceName: String? = null,
        @param:Attribute
        val conferenceRank: Int? = null,
        @param:Attribute
        val lat: Double? = null,
        @param:Attribute
        val lng: Double? = null,
        @param:Attribute
        val isLive: Boolean = false, // out of group

        // complete table
        @param:Attribute
        val rank: Int? = null,
        @param:Attribute
        val games: Int? = null,
        @param:Attribute
        val teamPhoto: String? = null,
        @param:Attribute
        val goalsFor: Int? = null,
        @param:Attribute
        val goalsAgainst: Int? = null,
        @param:Attribute
        val wins: Int? = null,
        @param:Attribute
        val ties: Int? = null,
        @param:Attribute
        val lost: Int? = null,
        @param:Attribute
        val points: Int? = null,
        @param:Attribute
        val pointsNegativ: Int? = null,
        @param:Attribute
        val winsOvertime: Int? = null,
        @param:Attribute
        val winsPenalty: Int? = null,
        @param:Attribute
        val lostOvertime: Int? = null,
        @param:Attribute
        val lostPenalty: Int? = null,
        @param:Attribute
        val gruendung: LocalDateTime? = null,
        @param:Attribute
        val anschrift: String? = null,
        @param:Attribute
        val mitglieder: Int? = null,
        @param:Attribute
        val mitgliederStand: LocalDateTime? = null,
        @param:Attribute
        val farben: String? = null,
        @param:Attribute
        val url: String? = null,
        @param:Attribute
        val urlName: String? = null,
        @param:Attribute
        val sportId: Int? = null,
        @param:Attribute
        val primeColor: String? = null,
        @param:Attribute
        val secColor: String? = null,
        /**
         * Here the values `type_1`, `type_2` and `type_3` can be used
         */
        @param:Attribute
        val templateType: String? = null,

        // coaches out of group
        @param:Element
        val coach: Coach? = null,
        @param:Element
        @param:Path("coaches")
        val coaches: List<Coach>? = null,

        // Table of players in group
        @param:Element
        val table: Table? = null,

        // Captain out of group
        @param:Element
        val captain: Captain? = null,


        // first, second in HRR, home
        @param:Attribute(name = "home_rank")
        val homeRank: Int? = null,
        @param:Attribute(name = "home_games")
        val homeGames: Int? = null,
        @param:Attribute(name = "home_goalsFor")
        val homeGoalsFor: Int? = null,
        @param:Attribute(name = "home_goalsAgainst")
        val homeGoalsAgainst: Int? = null,
        @param:Attribute(name = "home_wins")
        val homeWins: Int? = null,
        @param:Attribute(name = "home_ties")
        val homeTies: Int? = null,
        @param:Attribute(name = "home_lost")
        val homeLost: Int? = null,
        @param:Attribute(name = "home_points")
        val homePoints: Int? = null,
        @param:Attribute(name = "home_pointsNegativ")
        val homePointsNegativ: Int? = null,
        @param:Attribute(name = "home_winsOvertime")
        val homeWinsOvertime: Int? = null,
        @param:Attribute(name = "home_winsPenalty")
        val homeWinsPenalty: Int? = null,
        @param:Attribute(name = "home_lostOvertime")
        val homeLostOvertime: Int? = null,
        @param:Attribute(name = "home_lostPenalty")
        val homeLostPenalty: Int? = null,

        // away in HRR
        @param:Attribute(name = "away_rank")
        val awayRank: Int? = null,
        @param:Attribute(name = "away_games")
        val awayGames: Int? = null,
        @param:Attribute(name = "away_goalsFor")
        val awayGoalsFor: Int? = null,
        @param:Attribute(name = "away_goalsAgainst")
        val awayGoalsAgainst: Int? = null,
        @param:Attribute(name = "away_wins")
        val awayWins: Int? = null,
        @param:Attribute(name = "away_ties")
        val awayTies: Int? = null,
        @param:Attribute(name = "away_lost")
        val awayLost: Int? = null,
        @param:Attribute(name = "away_points")
        val awayPoints: Int? = null,
        @param:Attribute(name = "away_pointsNegativ")
        val awayPointsNegativ: Int? = null,
        @param:Attribute(name = "away_winsOvertime")
        val awayWinsOvertime: Int? = null,
        @param:Attribute(name = "away_winsPenalty")
        val awayWinsPenalty: Int? = null,
        @param:Attribute(name = "away_lostOvertime")
        val awayLostOvertime: Int? = null,
        @param:Attribute(name = "away_lostPenalty")
        val awayLostPenalty: Int? = null,

        @param:Element
        val stadium: Stadium? = null,

        // Banner, videos, sections
        @param:Element(
                typesByElement = arrayOf(
                        ElementNameMatcher(type = Document::class),
                        ElementNameMatcher(type = Banner::class),
                        // here the name of match must be given because otherwise the FormulaOne match would
                        // be deserialized
                        ElementNameMatcher(name = "match", type = RessortMatch::class),
                        ElementNameMatcher(type = Video::class),
                        ElementNameMatcher(type = Slideshow::class),
                        ElementNameMatcher(type = VideoList::class)
                )
        )
        @param:Path("news")
        val news: List<KHttpObject>? = null,
        @param:Element(
                typesByElement = arrayOf(
                        ElementNameMatcher(type = Document::class),
                        ElementNameMatcher(type = Banner::class),
                        // here the name of match must be given because otherwise the FormulaOne match would
                        // be deserialized
                        ElementNameMatcher(name = "match", type = RessortMatch::class),
                        ElementNameMatcher(type = Video::class),
                        ElementNameMatcher(type = Slideshow::class),
                        ElementNameMatcher(type = VideoList::class)
                )
        )
        @param:Path("objects")
        val objects: List<KHttpObject>? = null,

        @param:Element
        @param:Path("players")
        val players: List<Player>? = null,

        @param:Element
        @param:Path("matches")
        val matches: List<Match>? = null,

        // formula one
        @param:Element(name = "crewInfo")
        @param:Path("crewInfos")
        val crewInfos: List<F1Info>? = null,

        @param:Element(name = "carInfo")
        @param:Path("carInfos")
        val carInfos: List<F1Info>? = null,

        @param:Element
        @param:Path("driverWmTitles")
        val driverWmTitles: List<Driver>? = null,

        @param:Element(name = "seasonStat")
        @param:Path("seasonStats")
        val seasonStats: List<com.tickaroo.kickerlib.http.formulaone.SeasonStat>? = null,

        @param:Attribute
        val carName: String? = null,
        @param:Attribute
        val carIconSmall: String? = null,
        @param:Attribute
        val carIconBig: String? = null,
        @param:Attribute
        val won: Int? = null,
        @param:Attribute
        val teamchef: String? = null,
        @param:Attribute(name = "hauptsponsor")
        val sponsor: String? = null,
        @param:Attribute
        val firstRace: String? = null,
        @param:Attribute
        val address: String? = null,
        @param:Attribute
        val wmTitles: String? = null,

        @param:Element
        @param:Path("drivers")
        val drivers: List<Driver>? = null,

        @param:Element(name = "race")
        @param:Path("raceStats")
        val raceStats: List<Race>? = null,

        @param:Element
        val stats: com.tickaroo.kickerlib.http.formulaone.Stats? = null,

        // Transfers
        @param:Attribute(name = "Anzahl")
        val transferCount: Int? = null,
        @param:Attribute(name = "AnzahlZugang")
        val incomingTransferCount: Int? = null,
        @param:Attribute(name = "AnzahlAbgang")
        val outgoingTransferCount: Int? = null,

        // national teams
        @param:Element
        @param:Path("trophies")
        val trophies: List<Trophy>? = null,
        @param:Attribute
        val seasons: Int? = null,
        @param:Attribute(name = "manndestages")
        val playerOfDay: Int? = null,
        @param:Attribute(name = "elfdestages")
        val elevenOfDay: Int? = null,

        @param:Attribute(name = "platz")
        val rank2: Int? = null,

        @param:Element
        @param:Path("customProperties")
        val customProperties: List<CustomProperty>? = null,

        @param:Element
        val league: League? = null,

        // some extra stuff
        @param:Attribute
        val syncMeinKicker: Boolean = false,
        @param:Attribute
        val teamPhotoWidth: Int? = null,
        @param:Attribute
        val teamPhotoHeight: Int? = null,
        @param:Attribute
        val yellowRedCardCount: Int? = null,
        @param:Attribute
        val redCardCount: Int? = null,
        @param:Attribute
        val soldOutCount: Int? = null,
        @param:Attribute(name = "spiele")
        val games2: Int? = null,

        // Spectators
        @param:Attribute
        val spectatorsPerGame: Int? = null,
        @param:Attribute
        val spectatorsOverall: Int? = null,
        @param:Attribute
        val preSeason: String? = null,

        @param:Attribute
        val socialmedia: Boolean = false,

        // Vereinsheim infos
        @param:Element
        val vereinsheimInfos: VereinsheimInfos? = null,
        @param:Element
        val vereinsheimLink: VereinsheimLink? = null


) : KHttpObject, ClickObject, IFeedItem, IMatchGetter {

    // for some cases it does not matter if beside the icons
    val iconBigOrSmall: String = iconBig ?: iconSmall ?: ""
    // Evaluated once when the object is built, and like `iconBigOrSmall` it is never null. The
    // small icon is preferred, then the big one, then an empty string. Example: iconSmall = null
    // and iconBig = "b.png" gives "b.png". These body properties are not constructor parameters,
    // so they are left out of the data class equals, hashCode, toString and copy components.
    val iconSmallOrBig: String = iconSmall ?: iconBig ?: ""

    // for some cases it does not matter if beside the names
    val longOrShortName: String = longName ?: shortName ?: ""
    // Prefers the short name, then the long one, then an empty string. Example: shortName = null
    // and longName = "Club" gives "Club". Like the other fallbacks, it is computed at
    // construction.
    val shortOrLongtName: String = shortName ?: longName ?: ""

    // Selects which stat set every get*Str method reads. It is declared in the body, not the
    // constructor, so equals/hashCode ignore it, and `copy()` yields an object reset to COMPLETE.
    // The setter only stores the value and has no other side effects.
    var tableType: Table.TableType = Table.TableType.COMPLETE
        set(value) {
            field = value
        }

    // `templateType` is parsed as a raw String, so comparing it against these constants has to use
    // `value`. An unknown or missing string matches none of them.
    enum class TeamTemplateType(val value: String) {
        TYPE_1("type_1"),
        TYPE_2("type_2"),
        TYPE_3("type_3")
    }

    // FIRSTROUND, SECONDROUND and HOME all read the home_* fields, while SPECTATORS reads the
    // `platz` attribute (`rank2`). A missing value, or any TableType not listed here, yields 0.
    fun getRankForType(): Int = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> rank ?: 0
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> homeRank ?: 0
        Table.TableType.AWAY -> awayRank ?: 0

        Table.TableType.SPECTATORS -> rank2 ?: 0
        // not implemented or not active
        else -> 0
    }

    // Never null: a missing rank gives "0".
    fun getRankStr() = getRankForType().toString()

    // SPECTATORS reads the `spiele` attribute (`games2`) rather than `games`. A null from any
    // branch, including unlisted table types, becomes "0" through the trailing elvis.
    fun getGamesStr() = when (tableType) {
        Table.TableType.COMPLETE -> games?.toString()
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> homeGames?.toString()
        Table.TableType.AWAY -> awayGames?.toString()

        Table.TableType.SPECTATORS -> games2?.toString()
        else -> null
    } ?: "0"

    // The format is chosen by whether the overall `pointsNegativ` is present, even when a home or
    // away table is selected. Without it, a single number is shown, e.g. points = 10 gives "10".
    // With it, "plus:minus" is shown, e.g. points = 10 and pointsNegativ = 4 gives "10:4". A
    // missing home/away minus value shows as 0 there. SPECTATORS and unlisted types give "0".
    fun getPointsStr() = (if (pointsNegativ == null) {
        when (tableType) {
            // should be active
            Table.TableType.COMPLETE -> points?.toString()
            Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> homePoints?.toString()
            Table.TableType.AWAY -> awayPoints?.toString()
            else -> null
        }
    } else {
        when (tableType) {
            // `pointsNegativ` is known to be non-null in this branch, so it needs no fallback,
            // unlike the home and away values.
            Table.TableType.COMPLETE -> "${points ?: 0}:${pointsNegativ}"
            Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${homePoints ?: 0}:${homePointsNegativ ?: 0}"
            Table.TableType.AWAY -> "${awayPoints ?: 0}:${awayPointsNegativ ?: 0}"
            else -> null
        }
    }) ?: "0"

    // Both values are Ints despite their names; missing goals count as 0. A "+" is added only when
    // the difference is strictly positive. Negative values get their minus sign from Int.toString,
    // and equal goals give "0". Example: 15 for and 12 against gives "+3", while 12 and 15 gives
    // "-3". Unlisted table types give "0".
    fun getDiffStr(): String {
        val forStr = when (tableType) {
            // should be active
            Table.TableType.COMPLETE -> goalsFor ?: 0
            Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> homeGoalsFor ?: 0
            Table.TableType.AWAY -> awayGoalsFor ?: 0
            // not implemented or not active
            else -> 0
        }
        val againstAndPlusStr = when (tableType) {
            Table.TableType.COMPLETE -> goalsAgainst ?: 0
            Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> homeGoalsAgainst ?: 0
            Table.TableType.AWAY -> awayGoalsAgainst ?: 0
            else -> 0
        }

        return (if (forStr > againstAndPlusStr) "+" else "") + (forStr - againstAndPlusStr)
    }

    // Wins–ties–losses joined with en dashes, e.g. 5, 2, 3 gives "5–2–3". The fallback for
    // unlisted types uses plain hyphens instead: "0-0-0".
    fun getSunStr() = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> "${wins ?: 0}–${ties ?: 0}–${lost ?: 0}"
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${homeWins
                ?: 0}–${homeTies ?: 0}–${homeLost ?: 0}"
        Table.TableType.AWAY -> "${awayWins ?: 0}–${awayTies ?: 0}–${awayLost ?: 0}"
        // not implemented or not active
        else -> "0-0-0"
    }

    // Unlike `getSunStr`, this orders wins, losses, then ties, and counts overtime and penalty
    // results inside wins and losses. Example: wins 5, winsOvertime 1, winsPenalty 2, lost 3,
    // lostOvertime 0, lostPenalty 1, ties 0 gives "8 - 4 - 0". The separator is " - " with spaces.
    fun getSnuStr() = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> "${(wins ?: 0) + (winsOvertime ?: 0) + (winsPenalty
                ?: 0)} - ${(lost ?: 0) + (lostOvertime ?: 0) + (lostPenalty ?: 0)} - ${ties ?: 0}"
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${(homeWins
                ?: 0) + (homeWinsOvertime ?: 0) + (homeWinsPenalty
                ?: 0)} - ${(homeLost ?: 0) + (homeLostOvertime ?: 0) + (homeLostPenalty ?: 0)} - ${homeTies
                ?: 0}"
        Table.TableType.AWAY -> "${(awayWins ?: 0) + (awayWinsOvertime ?: 0) + (awayWinsPenalty
                ?: 0)} - ${(awayLost ?: 0) + (awayLostOvertime ?: 0) + (awayLostPenalty ?: 0)} - ${awayTies
                ?: 0}"
        // not implemented or not active
        else -> "0 - 0 - 0"
    }

    // Win percentage is (all wins + ties / 2) / games, where only the tie count is halved as a
    // float before adding. A null or zero games count divides by 1 instead, so no division by zero
    // happens. `String.format` with no Locale uses the default locale, so the decimal separator
    // can vary. Example: 6 + 1 + 1 wins, 2 ties and 10 games gives 9 / 10 = "0.900". Unlisted
    // types give 0.0 formatted the same way.
    fun getPctStr() = when (tableType) {
        Table.TableType.COMPLETE -> {
            ((wins ?: 0) + (winsOvertime ?: 0) + (winsPenalty ?: 0) + ((ties
                    ?: 0)).toFloat().div(2.0f)) / (games?.takeIf { it > 0 }?.toFloat() ?: 1.0f)
        }
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> {
            ((homeWins ?: 0) + (homeWinsOvertime ?: 0) + (homeWinsPenalty ?: 0) + (homeTies
                    ?: 0).toFloat().div(2.0f)) / (homeGames?.takeIf { it > 0 }?.toFloat() ?: 1.0f)
        }
        Table.TableType.AWAY -> {
            ((awayWins ?: 0) + (awayWinsOvertime ?: 0) + (awayWinsPenalty ?: 0) + (awayTies
                    ?: 0).toFloat().div(2.0f)) / (awayGames?.takeIf { it > 0 }?.toFloat() ?: 1.0f)
        }
        else -> 0.0f
    }.let { String.format("%.03f", it) }

    // "for:against" with missing values as 0, e.g. "12:15". The fallback for unlisted types is
    // "0", not "0:0".
    fun getGoalsStr() = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> "${goalsFor ?: 0}:${goalsAgainst ?: 0}"
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${homeGoalsFor
                ?: 0}:${homeGoalsAgainst ?: 0}"
        Table.TableType.AWAY -> "${awayGoalsFor ?: 0}:${awayGoalsAgainst ?: 0}"
        else -> "0"
    }

    // Total wins including overtime and penalty wins; e.g. 5 + 1 + 2 gives "8".
    fun getWinStr() = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> "${(wins ?: 0) + (winsOvertime ?: 0) + (winsPenalty ?: 0)}"
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${(homeWins
                ?: 0) + (homeWinsOvertime ?: 0) + (homeWinsPenalty ?: 0)}"
        Table.TableType.AWAY -> "${(awayWins ?: 0) + (awayWinsOvertime ?: 0) + (awayWinsPenalty ?: 0)}"
        else -> "0"
    }

    // Total losses including overtime and penalty losses; e.g. 3 + 0 + 1 gives "4".
    fun getLostStr() = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> "${(lost ?: 0) + (lostOvertime ?: 0) + (lostPenalty ?: 0)}"
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${(homeLost
                ?: 0) + (homeLostOvertime ?: 0) + (homeLostPenalty ?: 0)}"
        Table.TableType.AWAY -> "${(awayLost ?: 0) + (awayLostOvertime ?: 0) + (awayLostPenalty ?: 0)}"
        else -> "0"
    }

    // Overtime wins alone, without penalty wins.
    fun getOvertimeWinStr() = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> "${winsOvertime ?: 0}"
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${homeWinsOvertime
                ?: 0}"
        Table.TableType.AWAY -> "${awayWinsOvertime ?: 0}"
        else -> "0"
    }

    // Overtime losses alone, without penalty losses.
    fun getOvertimeLostStr() = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> "${lostOvertime ?: 0}"
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${homeLostOvertime
                ?: 0}"
        Table.TableType.AWAY -> "${awayLostOvertime ?: 0}"
        else -> "0"
    }

    // Only the extra-time wins: overtime plus penalty, without regulation wins. E.g. 1 + 2 gives
    // "3".
    fun getOvertimeAndPenaltyWinStr() = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> "${(winsOvertime ?: 0) + (winsPenalty ?: 0)}"
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${(homeWinsOvertime
                ?: 0) + (homeWinsPenalty ?: 0)}"
        Table.TableType.AWAY -> "${(awayWinsOvertime ?: 0) + (awayWinsPenalty ?: 0)}"
        else -> "0"
    }

    // Only the extra-time losses: overtime plus penalty, without regulation losses.
    fun getOvertimeAndPenaltyLostStr() = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> "${(lostOvertime ?: 0) + (lostPenalty ?: 0)}"
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${(homeLostOvertime
                ?: 0) + (homeLostPenalty ?: 0)}"
        Table.TableType.AWAY -> "${(awayLostOvertime ?: 0) + (awayLostPenalty ?: 0)}"
        else -> "0"
    }

    // Penalty wins alone.
    fun getPenaltyWinStr() = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> "${winsPenalty ?: 0}"
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${homeWinsPenalty
                ?: 0}"
        Table.TableType.AWAY -> "${awayWinsPenalty ?: 0}"
        else -> "0"
    }

    // Penalty losses alone.
    fun getPenaltyLostStr() = when (tableType) {
        // should be active
        Table.TableType.COMPLETE -> "${lostPenalty ?: 0}"
        Table.TableType.FIRSTROUND, Table.TableType.SECONDROUND, Table.TableType.HOME -> "${homeLostPenalty
                ?: 0}"
        Table.TableType.AWAY -> "${awayLostPenalty ?: 0}"
        else -> "0"
    }

    // Unlike the table getters, a missing count gives null rather than "0".
    fun getTransfers() = transferCount?.toString()

    // Adds a plus sign to the incoming count, e.g. 4 gives "+4"; null stays null.
    fun getIncomingTransfers() = incomingTransferCount?.let { "+$it" }

    // Adds a minus sign to the outgoing count, e.g. 3 gives "-3"; null stays null.
    fun getOutgoingTransfers() = outgoingTransferCount?.let { "-$it" }

    // German grouping uses a dot as the thousands separator, e.g. 12345 gives "12.345", whatever
    // the device locale. Null stays null.
    fun getSpectatorsPerGameFormatted() = spectatorsPerGame?.let { String.format(Locale.GERMAN, "%,d", it) }

    // Same German grouping as the per-game value, e.g. 1234567 gives "1.234.567".
    fun getSpectatorsOverallFormatted() = spectatorsOverall?.let { String.format(Locale.GERMAN, "%,d", it) }

    // Builds a new mutable list on every call and copies `matches` into it. The result is empty
    // when no matches were parsed, and changing it never alters `matches`.
    override fun getAllMatches(): MutableList<Match> {
        val matchList: MutableList<Match> = mutableListOf()

        matches?.let { matchList.addAll(it) }

        return matchList
    }
}

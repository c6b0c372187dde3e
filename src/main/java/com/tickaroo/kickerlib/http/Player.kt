/*
 * Maps a player XML element onto an immutable data class through tikxml annotations, then derives
 * display values from the parsed fields. The constructor holds attributes, nested elements and
 * lists read from wrapper paths. The icon, name, team icon, gender flag and split name properties
 * are computed once, when the object is built. The functions format statistics on demand and
 * return null when an input they need is missing. Match statistics from every season are flattened
 * into one list, ordered newest first.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.statistics.LeagueStats
import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.kickerlib.http.player.PlayerRanking
import com.tickaroo.kickerlib.http.player.PlayerRankingCategory
import com.tickaroo.kickerlib.http.team.TeamHistoryElement
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import java.util.Locale
import org.threeten.bp.LocalDateTime

/**
 * Several German XML attribute names map to English properties. Two pairs are easy to confuse:
 * "platz" fills rank while "rank" fills rank2, and "elfmeter" fills penalties while "penalties"
 * fills penaltiesTried. In newsList each child becomes the type matched by its element name, so a
 * "match" child is read as RessortMatch.
 */
@Xml
data class Player(
    @Attribute val id: String?,
    @Attribute val shortName: String?,
    @Attribute val longName: String?,
    @Attribute val firstName: String?,
    @Attribute val surName: String?,
    @Attribute val name: String?,

    @Attribute val iconSmall: String?,
    @Attribute val iconBig: String?,
    @Attribute val iconCredit: String?,

    @Attribute val teamId: String?,
    @Attribute val teamShortName: String?,
    @Attribute val teamLongName: String?,
    @Attribute val teamIconSmall: String?,
    @Attribute val teamIconBig: String?,
    @Attribute val teamToken: String?,
    @Attribute val teamColor: String?,

    @Attribute val birthday: LocalDateTime?,
    @Attribute val death: LocalDateTime?,

    @Attribute val countryId: String?,
    @Attribute val countryLongName: String?,
    @Attribute val countryIcon: String?,
    @Attribute val countryIconSmall: String?,

    @Attribute val countryId2: String?,
    @Attribute val countryLongName2: String?,
    @Attribute val countryIcon2: String?,

    @Attribute val number: Int?,
    @Attribute val points: Int?,
    @Attribute val squadPositionId: Int?,
    @Attribute val squadPositionID: String?,
    @Attribute val squadPosition: String?,
    @Attribute val city: String?,

    @Attribute val substitude: String?,
    @Attribute val missedInfo: String?,
    @Attribute val grade: String?,
    @Attribute val actions: String?,

    @Attribute val position: Int?,
    @Attribute val weight: Int?,
    @Attribute val height: Int?,
    @Attribute val teamMemberSince: String?,
    @Attribute val teamContractUntil: LocalDateTime?,

    @Attribute val shirtNumber: Int?,

    @Attribute val ranking: Int?,
    @Attribute val seasonId: String?,
    @Attribute val captain: Boolean?,

    @Attribute val count: Int?,
    @Attribute val count_BL: Int?,
    @Attribute val count_BL2: Int?,

    @Attribute val gender: String?,
    @Attribute val lastSeason: String?,

    @Element val stats: Stats?,
    @Element(name = "lsnation") @Path("lsstats") val nationalStats: List<NationalStats>?,
    @Element(name = "leagueStatElement") @Path("leagueStatElements") val leagueStats: List<LeagueStats>?,
    @Element val team: Team?,

    @Attribute val distance: Double?,

    @Attribute(name = "spiele") val games: Int?,
    @Attribute(name = "tore") val goals: Int?,

    @Attribute(name = "platz") val rank: Int?,
    @Attribute(name = "rank") val rank2: Int?,
    @Attribute(name = "rot") val red: Int?,
    @Attribute(name = "gelbrot") val yellowRed: Int?,
    @Attribute(name = "gelb") val yellow: Int?,
    @Attribute val assists: Int?,
    @Attribute(name = "summe") val sum: Int?,
    @Attribute(name = "spielebenotet") val gamesRated: Int?,
    @Attribute(name = "notenschnitt") val averageRate: Double?,
    @Attribute(name = "elfmeter") val penalties: Int?,
    @Attribute(name = "elfmeterVerschossen") val missedPenalties: Int?,
    @Attribute(name = "zuNull") val toZero: Int?,

    @Element @Path("teamHistory") val teamHistory: List<TeamHistoryElement>?,
    @Element @Path("seasonStats") val seasonStats: List<SeasonStat>?,

    @Attribute(name = "elfdestages") val todaysEleven: Int?,
    @Attribute(name = "manndestages") val playerOfDay: Int?,

    @Attribute val minutes: Int?,
    @Attribute val startingLineUp: Int?,
    @Attribute val ins: Int?,
    @Attribute val outs: Int?,
    @Attribute val goalsAgainst: Int?,
    @Attribute val savesQuote: String?,

    @Attribute val hasNews: Boolean?,
    @Attribute val rankings: Boolean?,
    @Attribute val history: Boolean?,

    /* Penalties */
    @Attribute(name = "penalties") val penaltiesTried: Int?,
    @Attribute(name = "scoredPenalties") val penaltiesScored: Int?,
    @Attribute(name = "missedPenalties") val penaltiesMissed: Int?,
    @Attribute(name = "savedPenalties") val penaltiesSaved: Int?,
    @Element(
        typesByElement = [
            ElementNameMatcher(type = Document::class),
            ElementNameMatcher(type = Banner::class),
            ElementNameMatcher(name = "match", type = RessortMatch::class),
            ElementNameMatcher(type = Video::class),
            ElementNameMatcher(type = Slideshow::class),
            ElementNameMatcher(type = VideoList::class)
        ]
    )
    @Path("news") val newsList: List<KHttpObject>? = null,
    @Attribute val seeding: String?,
    @Attribute val socialmedia: Boolean,

    @Element @Path("playerRankings") val playerRankings: List<PlayerRanking>?,
    @Element(name = "rankingCategory") @Path("playerRankingCategories") val playerRankingCategories: List<PlayerRankingCategory>?,

    @Attribute val inMinute: Int?,

    @Attribute val isGoalkeeper: Boolean,
    @Element val taboola: Taboola?
) : KHttpObject, ClickObject, IFeedItem {

    // This is never null: the big icon wins, then the small one, and an empty string is used if
    // neither is present.
    val iconBigOrSmall = iconBig ?: iconSmall ?: ""

    // The fields are tried in the order name, longName, shortName, falling back to an empty
    // string, so splittedDisplayName below can always work on a non-null string.
    val longOrShortName = name ?: longName ?: shortName ?: ""

    // Unlike iconBigOrSmall, this has no empty-string fallback, so it stays null when neither team
    // icon is set.
    val teamIconBigOrSmall = teamIconBig ?: teamIconSmall

    // A missing gender counts as male, and any other value gives false.
    val isMale = gender == null || gender == "male"

    // returns pair <firstName, lastName> using surName or long or shortName for splitting
    val splittedDisplayName: Pair<String?, String?> =
        if (surName != null) {
            // When a surname is present, firstName is taken as it is, even if it is null.
            Pair(firstName, surName)
        } else {
            // This is the default for empty or single-word names: there is no first name, and the
            // whole display name becomes the last name.
            var pair: Pair<String?, String?> = Pair(null, longOrShortName)
            // split at the last space, so the last word becomes the last name
            val index = longOrShortName.lastIndexOf(" ")
            // The last space must be neither the first nor the last character. For "Max Muster",
            // the index is 3, which lies in 1..8, so the name is split. For "Max ", the index is
            // 3, which lies outside 1..2, so the default pair is kept.
            if (
                longOrShortName.length >= 3 && index in 1..(longOrShortName.length - 2)
            ) {
                // The last space is replaced by a marker and the string is split there. For
                // example, "Jan de Vries" gives index 6 and becomes ("Jan de", "Vries").
                val list = longOrShortName.replaceRange(index, index + 1, "*split here*").split("*split here*")
                pair = Pair(list[0], list[1])
            }
            pair
        }

    // With German grouping, 1234 minutes is formatted as "1.234". The result is null when minutes
    // is null.
    fun getFormattedMinutes() = minutes?.let { String.format(Locale.GERMAN, "%,d", minutes) }

    // The Double distance is divided by the Int minutes, giving a Double. For example, 9000.0 over
    // 180 minutes gives 4500.0 per 90.
    fun getDistancePer90() = distance?.let { minutes?.let { distance / minutes * 90 } }

    // Zero goals yields null instead of a division. The integer division truncates, so 250 minutes
    // and 3 goals give "83".
    fun getMinutesPerGoal() = minutes?.let { goals?.takeIf { it != 0 }?.let { String.format(Locale.GERMAN, "%,d", minutes / it) } }

    // The result needs both counts. For example, 5 tried and 1 missed gives "4/5".
    fun getPenaltyRatio() = penaltiesTried?.let { penaltiesMissed?.let { "${penaltiesTried - penaltiesMissed}/$penaltiesTried" } }

    // A decimal comma is turned into a dot before parsing, and the output uses German formatting.
    // For example, "12,34" becomes "12,3%". Text that cannot be parsed gives null.
    fun getFormattedSavesQuote() = savesQuote?.replace(',', '.')?.toFloatOrNull()?.let { String.format(Locale.GERMAN, "%.1f", it) + "%" }

    // The numeric attribute takes priority. The string variant is parsed only as a fallback, and
    // non-numeric text gives null.
    fun getRealPositionId() = squadPositionId ?: squadPositionID?.toIntOrNull()

    // Each match stat is paired with the leagueId of the season stat it came from.
    fun getAllMatchStats(): List<Pair<MatchStat, String?>> {
        val allMatchStats = mutableListOf<Pair<MatchStat, String?>>()

        // Associate match stats with leagueIds
        seasonStats?.forEach { seasonStat ->
            seasonStat.matchStats?.let { matchStats ->
                allMatchStats += matchStats.map { matchStat -> matchStat to seasonStat.leagueId }
            }
        }

        // The stable sort keeps season order for equal dates. Null dates count as the smallest
        // values, so they end up last.
        if (allMatchStats.size > 1) {
            allMatchStats.sortWith(compareByDescending { it.first.date })
        }

        return allMatchStats
    }

    // When a nested team element exists, its chain always ends in an empty string. The flat
    // teamLongName and teamShortName are therefore used only when no team element was parsed.
    fun getTeamName() = team?.let { it.longName ?: it.shortName ?: it.longOrShortName ?: "" } ?: teamLongName ?: teamShortName ?: ""
}

/*
 * Maps a league XML element onto an immutable data class through tikxml annotations. Attributes
 * become scalar fields, and nested paths such as teams, matches and objects become lists; the
 * objects list chooses a concrete type for each child from its element name. The derived
 * properties below are computed once, at construction, from the constructor values. Later changes
 * to the mutable lists do not affect them. getAllMatches collects Match entries spread across
 * three of those heterogeneous lists into one fresh list.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.catalogue.Country
import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.kickerlib.http.podcast.Podcast
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * This Kotlin Data Class represents a kicker League object.
 * A League is more than just a list of Matches. It can contain Documents, Videos or Slideshows
 */
@Xml
data class League(@Attribute val id: String,
                  @Attribute val shortName: String? = null,
                  @Attribute val longName: String? = null,
                  @Attribute(name = "uShortName") val ultraShortName: String? = null,
                  @Attribute val teamType: String? = null,
                  @Attribute val iconSmall: String? = null,
                  @Attribute val iconBig: String? = null,
                  @Attribute val currentSeasonId: String? = null,
                  @Attribute val currentRoundId: Int = 0,
                  @Attribute val displayKey: Long = 0,
                  @Attribute val displayKey2: Long = 0,
                  @Attribute val ressortId: Int = 0,
                  @Attribute val countryId: String? = null,
                  @Attribute val gamedayTitle: String? = null,
                  @Attribute val sportId: Int = 1,
                  @Attribute val table: Int = 0,
                  @Attribute val imId: Int = 0,
                  @Attribute val urlName: String? = null,
                  @Attribute val countryName: String? = null,
                  @Attribute val newsResId: Int = 0,
                  @Attribute val associationId: String? = null,
                  @Attribute val stateId: String? = null,
                  @Attribute val levelId: String? = null,
                  @Attribute val sort: Int? = 0,
                  @Attribute val trackRessortId: Int? = null,
                  @Attribute val trackRessortName: String? = null,
                  @Attribute val tickerQuoteAd: Boolean = false,
                  @Attribute(name = "tblcalc") val tableCalculatorType: Int? = null,
                  @Attribute val syncMeinKicker: Boolean = false,
                  @Attribute(name = "socialmedia") val hasSocialMedia: Boolean = false,
                  @Attribute val gamedayButtonTitle: String? = null,
                  @Element val overview: Overview? = null,
                  @Element val country: Country? = null,
                  @Element val banner: Banner? = null,
                  @Element @Path("teams") val teams: MutableList<KHttpObject>? = null,
                  @Element @Path("matches") val matches: MutableList<KHttpObject>? = null,
                  @Element @Path("gamedays") val gamedays: MutableList<Gameday>? = null,
                  @Element @Path("overview") val documents: MutableList<Document>? = null,
                  @Element @Path("events") val events: MutableList<Event>? = null,
                  @Element @Path("images") val images: MutableList<Image>? = null,
                  @Element(typesByElement = [ElementNameMatcher(type = Document::class),
                                            ElementNameMatcher(type = Banner::class),
                                            ElementNameMatcher(name = "match", type = RessortMatch::class),
                                            ElementNameMatcher(type = Video::class),
                                            ElementNameMatcher(type = Slideshow::class),
                                            ElementNameMatcher(type = VideoList::class),
                                            ElementNameMatcher(type = Podcast::class)] ) @Path("objects") val objects: MutableList<KHttpObject>? = null,
                  @Attribute val rank: String? = null,
                  @Attribute val teamOrigin: Int? = null,
                  @Element val taboola: Taboola? = null,
                  @Attribute val associationName: String? = null,
                  @Attribute val teamCount: Int? = null,
                  @Attribute val roundCount: Int? = null,
                  @Attribute val gamedayQuoteAd: Boolean = false,
                  @Attribute val isActive: Boolean? = null

) : KHttpObject, ClickObject, IFeedItem, IMatchGetter {

    companion object {
        /**
         * Prefix tested against the id by isAmateurLeague.
         */
        const val AMATEUR_PREFIX: String = "ama"
        /**
         * Expected values of tableCalculatorType, which is read from the tblcalc attribute; this
         * class never compares against them itself.
         */
        const val TABLE_CALCULATOR_TYPE_LEAGUE: Int = 1
        const val TABLE_CALCULATOR_TYPE_TOURNAMENT: Int = 2
    }

    // Falls back to shortName only when longName is null, so an empty longName is still returned
    // as is.
    val longOrShortName: String? = longName ?: shortName

    // Unlike longOrShortName, this skips empty strings as well as null and prefers the small icon.
    // For example, iconSmall "" with iconBig "b.png" yields "b.png", and both empty yields null.
    val iconBigOrSmall: String? = when {
        iconSmall != null && iconSmall.isNotEmpty() -> iconSmall
        iconBig != null && iconBig.isNotEmpty() -> iconBig
        else -> null
    }

    // Any positive table value counts as having a table; the default 0 or a negative value means
    // none.
    val hasTable: Boolean = table > 0

    // Slashes become underscores so the season id can sit in a URL, e.g. "a/b" becomes "a_b"; a
    // null season id gives "0".
    val seasonIdUrl: String = currentSeasonId?.replace("/", "_") ?: "0"

    // Case-sensitive prefix test, so only a lowercase "ama" at the start of the id matches.
    val isAmateurLeague: Boolean = id.startsWith(AMATEUR_PREFIX)

    // Appends matches first, then teams, then objects. Duplicates are kept, and the result is an
    // empty list when all three lists are null.
    override fun getAllMatches(): List<Match> {
        val allMatches = mutableListOf<Match>()
        if (matches != null) {
            // filterIsInstance keeps only elements that are Match at runtime and silently drops
            // every other KHttpObject.
            allMatches.addAll(matches.filterIsInstance<Match>())
        }
        if (teams != null) {
            // The teams path is typed as KHttpObject, so Match entries placed there are picked up
            // as well.
            allMatches.addAll(teams.filterIsInstance<Match>())
        }
        if (objects != null) {
            allMatches.addAll(objects.filterIsInstance<Match>())
        }
        // Returns a new list on each call, so callers can modify it without touching the league's
        // own lists.
        return allMatches
    }
}

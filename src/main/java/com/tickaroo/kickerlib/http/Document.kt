/*
 * Models one document record parsed from XML: scalar attributes plus three element lists (image
 * variants, a mixed list of KHttpObject items, and teams), all filled through the type adapter.
 * The imageVariants getter turns imageModul and its size into a default variant before merging it
 * with imgVariants. getAllMatches reduces the mixed list to its Match objects.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.common.toImageVariants
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

import org.threeten.bp.LocalDateTime

@Xml
data class Document (
        @Attribute val id: Int,
        @Attribute val date: LocalDateTime?,
        @Attribute val title: String,
        @Attribute val teaser: String?,
        @Attribute val header: String?,

        @Attribute val imageModul: String?,
        @Attribute val imageModulWidth: Int,
        @Attribute val imageModulHeight: Int,

        @Attribute val imageText: String?,

        @Attribute val typId: Int,
        @Attribute val typName: String?,

        @Attribute val linkUrl: String?,
        @Attribute val webUrl: String?,
        @Attribute val orderBy: Int,
        @Attribute val ressortId: Int?,
        @Attribute val ressortTitle: String?,

        @Attribute val matchId: Long?,
        @Attribute val leagueId: String?,
        @Attribute val sportId: Int?,

        @Attribute val partner: String?,
        @Attribute val adKeywords: String?,
        @Attribute val noAd: Boolean?,

        // Flexibele Felder
        @Element
        @Path("imgVariants")
        val imgVariants: List<ImgVariant>?,
        @Element(typesByElement = arrayOf(ElementNameMatcher(name = "newstopic", type = Topic::class), ElementNameMatcher(name = "timeline", type = SwipeList::class)))
        @Path("kickerdokument")
        val flexItems: List<KHttpObject>?,

        @Attribute val seasonId: String?,
        @Element
        @Path("teams")
        val wearTeams: List<Team>?,

        @Attribute(name = "leagueIcon")
        val wearLeagueIcon: String?,
        @Attribute val leagueTitle: String?,
        @Attribute val ressortIcon: String?,
        @Attribute val leagueUrlName: String?,

        @Attribute val liveblog: String?,
        @Attribute override val advertorial: Boolean = false
) : KHttpObject, IFeedItem, IMatchGetter, IAdvertorial {

    // Computed on each access, not stored. The ratio is width divided by height, so 640 by 360
    // gives about 1.78. A zero or negative side, as when the size attributes were absent and read
    // as 0, falls back to 1.0.
    val imageVariants: List<Triple<ImageDeviceType, String, Double>>?
        get() {
            val defaultVariant = imageModul?.let {
                val ratio = if (imageModulWidth > 0 && imageModulHeight > 0) imageModulWidth.toDouble() / imageModulHeight.toDouble() else 1.0
                Triple(ImageDeviceType.DEFAULT, it, ratio)
            }

            // When imageModul is null the default variant is null too. Both it and the possibly
            // null imgVariants list are passed on to toImageVariants.
            return imgVariants.toImageVariants(defaultVariant)
        }

    // A missing flexItems list yields an empty list rather than null, and items of every other
    // type are dropped.
    override fun getAllMatches(): List<Match> = flexItems?.filterIsInstance(Match::class.java) ?: emptyList()
}

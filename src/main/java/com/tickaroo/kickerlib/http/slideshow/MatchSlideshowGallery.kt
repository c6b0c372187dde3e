/*
 * Describes a match slideshow gallery as read from XML with TikXml annotations. Top-level
 * attributes, the team names nested in their own elements, a wrapped image list and an optional
 * Taboola element become one immutable value.
 */
package com.tickaroo.kickerlib.http.slideshow

import com.tickaroo.kickerlib.http.Taboola
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class MatchSlideshowGallery(
    @Attribute val id: Long,
    @Attribute val leagueId: String,
    @Attribute val seasonId: String,
    @Attribute val roundId: Int,
    @Attribute(name = "longName")
    @Path(value = "homeTeam")
    val homeTeam: String?,
    @Attribute(name = "longName")
    @Path(value = "guestTeam")
    val guestTeam: String?,
    @Element(name = "image")
    @Path(value = "images")
    val images: List<SlideshowGalleryImage>,
    @Element val taboola: Taboola?
)

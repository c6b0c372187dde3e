/*
 * Holds a liveblog feed as an optional list of polymorphic KHttpObject items that TikXml reads
 * from the children of an <objects> element; objects stays null when that element is absent.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.podcast.Podcast
import com.tickaroo.kickerlib.http.transfer.Transfer
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Liveblog(
    @Element(
        typesByElement = [ElementNameMatcher(type = Document::class), ElementNameMatcher(type = Banner::class),
            ElementNameMatcher(name = "match", type = RessortMatch::class),
            ElementNameMatcher(type = Video::class), ElementNameMatcher(type = Slideshow::class),
            ElementNameMatcher(type = VideoList::class), ElementNameMatcher(type = Podcast::class),
            ElementNameMatcher(type = DaznList::class), ElementNameMatcher(name = "transferTeaser", type = Transfer::class)]
    )
    @Path("objects")
    val objects: List<@JvmSuppressWildcards KHttpObject>?
)

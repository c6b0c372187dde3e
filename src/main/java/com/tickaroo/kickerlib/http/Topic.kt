/*
 * Describes the XML shape of a topic for the tikxml mapper. A topic has five attributes, and its
 * image variants and paragraphs each sit inside their own wrapper element. It also has a mixed
 * list of content objects under an objects wrapper. Topic is itself a KHttpObject, so a topic can
 * appear in another object list.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.podcast.Podcast
import com.tickaroo.kickerlib.http.transfer.Transfer
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * Only the match and transferTeaser matchers give an element name, mapping those tags to
 * RessortMatch and Transfer. The other seven list just a type. The XML tag paragraph fills the
 * field abstractPoints.
 */
@Xml
data class Topic(
    @Attribute val id: String?,
    @Attribute val title: String?,
    @Attribute val subtitle: String?,
    @Attribute val date: String?,
    @Attribute val articleCount: Int,
    @Element
    @Path("imgVariants")
    val imgVariants: List<ImgVariant>?,
    @Element(name = "paragraph")
    @Path("paragraphs")
    val abstractPoints: List<AbstractPoint>?,
    @Element(
        typesByElement = [
            ElementNameMatcher(
                type = Document::class
            ),
            ElementNameMatcher(
                type = Banner::class
            ),
            ElementNameMatcher(
                name = "match",
                type = RessortMatch::class
            ),
            ElementNameMatcher(
                type = Video::class
            ),
            ElementNameMatcher(
                type = Slideshow::class
            ),
            ElementNameMatcher(
                type = VideoList::class
            ),
            ElementNameMatcher(
                type = Podcast::class
            ),
            ElementNameMatcher(
                type = DaznList::class
            ),
            ElementNameMatcher(
                name = "transferTeaser",
                type = Transfer::class
            )
        ]
    )
    @Path("objects")
    val objects: List<KHttpObject>?
) : KHttpObject

/*
 * Maps one XML element, read by TikXml, to an in-house banner whose every value comes from an
 * attribute of that element. Each value stays a nullable string, so a missing attribute gives
 * null, and sizes, ratios and colors are left for callers to parse.
 */
package com.tickaroo.kickerlib.http.match

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * Only attributes are bound, so any child elements or text content are not read into this class.
 */
@Xml
data class InternalBanner(
    @Attribute
    val text: String?,

    @Attribute
    val linkUrl: String?,

    @Attribute
    val image: String?,

    @Attribute
    val imgWidth: String?,

    @Attribute
    val headAlignment: String?,

    @Attribute
    val imgRatio: String?,

    @Attribute
    val headline: String?,

    @Attribute
    val imgPadding: String?,

    @Attribute
    val clickTrackUrl: String?,

    @Attribute
    val showTrackUrl: String?,

    @Attribute
    val headColor: String?,

    @Attribute
    val headFont: String?,

    @Attribute
    val backColor: String?,

    @Attribute
    val textColor: String?,

    @Attribute
    val textColorDarkMode: String?,

    @Attribute
    val textFont: String?,

    @Attribute
    val textAlignment: String?
) : KHttpObject, IFeedItem

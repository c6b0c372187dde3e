/*
 * An immutable model of one video entry, mapped by TikXml from a single XML element. Every
 * property except match comes from an attribute, and match comes from a nested child element.
 * Non-null properties such as title, date and topic must be present when parsing. Nullable
 * properties may be absent. The adapter class in the same package carries out this mapping.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml
data class VideoCenterVideo(
        @Attribute val id: Long,
        @Attribute val title: String,
        @Attribute val date: LocalDateTime,
        @Attribute val teaser: String?,
        @Attribute val imagePreview: String?,
        @Attribute val imageWidth: Int,
        @Attribute val imageHeight: Int,
        @Attribute val url: String?,
        @Attribute val hlsUrl: String?,
        @Attribute val width: Int?,
        @Attribute val height: Int?,
        @Attribute val categoryName: String?,
        @Attribute val ressortId: Int?,
        @Attribute val leagueId: String?,
        @Attribute val topic: String,
        @Attribute val adsAllowed: Boolean,
        @Attribute val addPar: String?,
        @Attribute val addHDPar: String?,
        @Attribute val prerollAlias: String?,
        @Attribute val partner: String?,
        @Element val match: Match?,
        @Attribute val webPlayer: String?,
        @Attribute val livestream: Boolean?,
        @Attribute val androidPreroll: String?,
        @Attribute val shareUrl: String?,
        @Attribute val androidPrerollV2: String?
):KHttpObject

/*
 * Models an XML element with title, date, linkurl and showTrackUrl attributes and daznVideo
 * children nested under a videos element, the same names its type adapter reads and writes.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml
data class DaznList(
    @Attribute val title: String?,
    @Attribute val date: LocalDateTime?,
    @Attribute(name = "linkurl") val linkUrl: String?,
    @Attribute val showTrackUrl: String?,
    @Element @Path("videos") val daznVideos: MutableList<DaznVideo>?
) : KHttpObject

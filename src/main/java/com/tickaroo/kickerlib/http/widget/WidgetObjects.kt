/*
 * Holds one parsed objects element as a single mixed list of KHttpObject values. TikXml picks each
 * item's concrete type from its child element through the ElementNameMatcher entries.
 */
package com.tickaroo.kickerlib.http.widget

import com.tickaroo.kickerlib.http.Document
import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.Slideshow
import com.tickaroo.kickerlib.http.Video
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "objects")
data class WidgetObjects(
    @Element(
        typesByElement = [
            ElementNameMatcher(type = Document::class),
            ElementNameMatcher(type = Video::class),
            ElementNameMatcher(type = Slideshow::class)
        ]
    )
    val objects: List<KHttpObject>
)

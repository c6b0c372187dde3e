/*
 * Holds the optional list of videoCategorie children of a videoCategories element.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class VideoCategories (
        @Element(name = "videoCategorie") val categories: List<VideoCategorie>?
)

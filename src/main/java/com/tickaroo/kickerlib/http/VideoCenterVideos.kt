/*
 * Binds repeated video child elements into one nullable list.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class VideoCenterVideos(@Element(name = "video") val videoList: List<VideoCenterVideo>?)

/*
 * Wraps an optional list of KHttpObject items found under the multimedias path. The annotation
 * lists Slideshow, Video and Spielpaarung as the item types, and the default argument allows a
 * null list.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Multimedia @JvmOverloads constructor(@Element(typesByElement = arrayOf(
		ElementNameMatcher(type = Slideshow::class),
		ElementNameMatcher(type = Video::class),
		ElementNameMatcher(type = Spielpaarung::class))) @Path("multimedias") val multimedias: MutableList<KHttpObject>? = null)

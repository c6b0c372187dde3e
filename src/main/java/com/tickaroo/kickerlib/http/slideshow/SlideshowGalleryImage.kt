/*
 * Maps an XML element through tikxml to a single optional id attribute, null by default.
 */
package com.tickaroo.kickerlib.http.slideshow

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class SlideshowGalleryImage(
        @Attribute val id: String? = null
)

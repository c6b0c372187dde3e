package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * Where a recommendation widget is placed on a page, as the feeds describe it.
 */
@Xml
data class Taboola(
        @Attribute val pageUrl: String? = null,
        @Attribute val actualPlacement: String? = null,
        @Attribute val mode1: String? = null,
        @Attribute val mode2: String? = null,
        @Attribute val pageType: String? = null
) : KHttpObject, IFeedItem

// mode2 is not required inside a slideshow.
fun Taboola.isValid(isInSlideshow: Boolean = false): Boolean =
    !pageUrl.isNullOrBlank()
            && !actualPlacement.isNullOrBlank()
            && !mode1.isNullOrBlank()
            && !pageType.isNullOrBlank()
            && (isInSlideshow || !mode2.isNullOrBlank())

package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * One size of an image: its URL and its width and height in pixels.
 */
@Xml
data class ImgVariant(
        @Attribute val url: String,
        @Attribute val width: Int,
        @Attribute val height: Int
)

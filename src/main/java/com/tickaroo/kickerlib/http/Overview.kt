/*
 * A tikxml-mapped element that has only an optional id, which defaults to null.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Overview(
        @Attribute val id: String? = null
)

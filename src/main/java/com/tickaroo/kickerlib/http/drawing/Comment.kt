/*
 * Defines the immutable Comment record that TikXml maps from a comment element: three attributes
 * plus an optional team child element.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml
data class Comment(
        @Attribute val id: Int,
        @Attribute val text: String,
        @Attribute val time: LocalDateTime,
        @Element val team: Team?
)

/*
 * Immutable model of a tournaments element: an optional title attribute and its repeated
 * tournament children, each of which may be null.
 */
package com.tickaroo.kickerlib.http.tennis

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Tournaments(
        @Attribute
        val title: String?,

        @Element
        val tournament: List<Tournament>?
)

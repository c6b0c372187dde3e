/*
 * Holds the items read from a matches xml element as one nullable list of KHttpObject; matches,
 * tennis matches and banners are the element types named in its annotation, and the list is null
 * when no child was bound.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.tennis.MatchTennis
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Matches(
        @Element(typesByElement = [
            ElementNameMatcher(type = Match::class),
            ElementNameMatcher(type = MatchTennis::class),
            ElementNameMatcher(type = Banner::class)

        ])

        val items: List<KHttpObject>?)
        {
            override fun toString(): String {
                return "Matches(items=$items)"
            }
        }

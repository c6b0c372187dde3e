/*
 * Holds the "seq" element's mixed items, where each child's tag picks its type: "gs" a group, "ms"
 * a match, "ls" a league; the list may be null.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "seq")
data class TCSequence(
        @Element(
                typesByElement = [
                    (ElementNameMatcher(name = "gs", type = TCSequenceGroup::class)),
                    (ElementNameMatcher(name = "ms", type = TCSequenceMatch::class)),
                    (ElementNameMatcher(name = "ls", type = TCSequenceLeague::class))
                ]
        )
        val items: MutableList<TCSequenceItem>?
)

/*
 * Data class whose single items list holds the KHttpObject children read or written by its type
 * adapter.
 */
package com.tickaroo.kickerlib.http.match

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class DelayedMatches(
        @Element val items: List<KHttpObject>?
): KHttpObject

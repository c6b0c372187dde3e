/*
 * Holds the stat entries of one statistics element, or null when none were read.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Statistics(@Element var stats: List<Stat>?)

/*
 * Declares the list of pushes read from repeated <newPush> XML elements.
 */
package com.tickaroo.kickerlib.http.push

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Pushes(
    @Element(name = "newPush") val pushes : List<Push>
)

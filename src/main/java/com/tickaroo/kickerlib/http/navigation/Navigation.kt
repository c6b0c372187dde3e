/*
 * Holds the parsed ressortgroup children; the list is null when none appear.
 */
package com.tickaroo.kickerlib.http.navigation

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Navigation(@Element(name = "ressortgroup") val ressortGroups: List<RessortGroup>?)

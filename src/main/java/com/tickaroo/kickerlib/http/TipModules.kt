/*
 * Immutable model holding one nullable list of KHttpObject children, where <module> elements are
 * typed as TipModule.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class TipModules(
        @Element(typesByElement = arrayOf(ElementNameMatcher(name
                = "module",type = TipModule::class)))
        val objects: List<KHttpObject>?)

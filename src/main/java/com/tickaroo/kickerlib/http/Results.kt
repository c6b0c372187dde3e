/*
 * Holds eighteen nullable integer results as paired herg/aerg fields, bound from XML attributes
 * through TikXml annotations. The primary constructor defaults every field to null. The
 * two-argument secondary constructor fills only hergAktuell and aergAktuell and leaves the other
 * sixteen null, so callers holding just those two values can still build an instance.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Results(
    @Attribute val hergAktuell: Int? = null,
    @Attribute val aergAktuell: Int? = null,
    @Attribute val hergHz: Int? = null,
    @Attribute val aergHz: Int? = null,
    @Attribute val hergEnde: Int? = null,
    @Attribute val aergEnde: Int? = null,
    @Attribute val hergElfer: Int? = null,
    @Attribute val aergElfer: Int? = null,
    @Attribute val herg1: Int? = null,
    @Attribute val aerg1: Int? = null,
    @Attribute val herg2: Int? = null,
    @Attribute val aerg2: Int? = null,
    @Attribute val herg3: Int? = null,
    @Attribute val aerg3: Int? = null,
    @Attribute val herg4: Int? = null,
    @Attribute val aerg4: Int? = null,
    @Attribute val hergAgg: Int? = null,
    @Attribute val aergAgg: Int? = null
) {
    // Sets only the current score; all other results stay null
    constructor(legacyHergAktuell: Int?, legacyAergAktuell: Int?) : this(
        hergAktuell = legacyHergAktuell,
        aergAktuell = legacyAergAktuell,
        hergHz = null,
        aergHz = null,
        hergEnde = null,
        aergEnde = null,
        hergElfer = null,
        aergElfer = null,
        herg1 = null,
        aerg1 = null,
        herg2 = null,
        aerg2 = null,
        herg3 = null,
        aerg3 = null,
        herg4 = null,
        aerg4 = null,
        hergAgg = null,
        aergAgg = null
    )
}

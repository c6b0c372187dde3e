package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * A match of a table calculator group with the result the user tips for it.
 */
@Xml
data class TCBlockGroupMatch(
        @Attribute val id: String? = null,
        @Attribute val homeTeamId: String? = null,
        @Attribute val guestTeamId: String? = null,
        @Attribute val homeTipp: Int? = null,
        @Attribute val guestTipp: Int? = null
)

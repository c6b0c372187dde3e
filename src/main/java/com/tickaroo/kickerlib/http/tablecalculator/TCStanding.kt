package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * One team's line in a table calculator standing: its points and goals.
 */
@Xml(name = "std")
data class TCStanding(
        @Attribute val teamId: String,
        @Attribute val points: Int = 0,
        @Attribute val goalsFor: Int = 0,
        @Attribute val goalsAgainst: Int = 0
)

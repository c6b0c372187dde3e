package com.tickaroo.kickerlib.http.ranking

import com.tickaroo.kickerlib.http.Player
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Data class that represents id, name, coordinates and enabled attributes of a RankingElement
 */
@Xml
data class RankingElement(@Attribute val name: String?, @Attribute val id: String,
                          @Attribute val coordinate: String?,
                          @Attribute val enabled: Boolean,
                          @Attribute val rankingVotingEnabled: Boolean?,
                          @Element val player: Player?
)

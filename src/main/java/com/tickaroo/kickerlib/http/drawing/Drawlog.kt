/*
 * Defines the immutable Drawlog record: a required time and team, plus optional group and match
 * attributes.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml
data class Drawlog(
        @Attribute val time: LocalDateTime,
        @Attribute val groupId: Int?,
        @Attribute val groupName: String?,
        @Attribute val matchId: String?,
        @Element val team: Team
)

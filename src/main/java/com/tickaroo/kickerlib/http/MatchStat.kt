/*
 * Holds one match's statistics row, filled from the attributes of a single XML element by TikXML
 * and implementing KHttpObject.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

/**
 * Every property is nullable, so an attribute missing from the element leaves its property null.
 * Goals, assists, scoring and card counts are read as Int, didPlay as Boolean, date as
 * LocalDateTime, and the rest as raw strings.
 */
@Xml
data class MatchStat(
    @Attribute val round: String?,
    @Attribute val location: String?,
    @Attribute val teamId: String?,
    @Attribute val opponentId: String?,
    @Attribute val opponentLongName: String?,
    @Attribute val opponentToken: String?,
    @Attribute val matchId: String?,
    @Attribute val matchResult: String?,
    @Attribute val grade: String?,
    @Attribute val goals: Int?,
    @Attribute val penalties: String?,
    @Attribute val assists: Int?,
    @Attribute val scoring: Int?,
    @Attribute val subOut: String?,
    @Attribute val subIn: String?,
    @Attribute val date: LocalDateTime?,
    @Attribute val red: Int?,
    @Attribute val yellowred: Int?,
    @Attribute val yellow: Int?,
    @Attribute val didPlay: Boolean?,
    @Attribute val noPlayReason: String?) : KHttpObject

/*
 * Parcelable navigation frame holding the ids needed to show compared matches.
 */
package com.tickaroo.kicker.navigation.frames

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import kotlinx.parcelize.Parcelize

/**
 * hubType defaults to HUBTYPE_COMPARISONMATCHES; leagueId is the only nullable id.
 */
@Parcelize
data class ComparisonMatchesFrame(
    val matchId: String,
    val leagueId: String?,
    val sportId: Int,
    val seasonId: String,
    val hubType: HubType = HubType.HUBTYPE_COMPARISONMATCHES
) : IFrame

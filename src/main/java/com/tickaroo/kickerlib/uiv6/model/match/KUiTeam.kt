/*
 * Holds one team's display data and merges a newer copy of it into an older one, field by field.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiTeam(
    val id: String,
    val shortName: String?,
    val longName: String?,
    val token: String?,
    val iconSmall: String?,
    val iconBig: String?,
    val defaultLeagueId: String,
    val yellowRedCardCount: Int? = null,
    val redCardCount: Int? = null,
): IUiScreenItem {
    /**
     * A null in newerTeam keeps this team's value, and a defaultLeagueId of "0" counts as missing;
     * id always comes from newerTeam. E.g. newer redCardCount 1 with a null shortName gives 1 and
     * keeps the old shortName.
     */
    fun createTeamWithMergedInfo(newerTeam: KUiTeam) = copy(
        id = newerTeam.id,
        shortName = newerTeam.shortName ?: shortName,
        longName = newerTeam.longName ?: longName,
        token = newerTeam.token ?: token,
        iconSmall = newerTeam.iconSmall ?: iconSmall,
        iconBig = newerTeam.iconBig ?: iconBig,
        defaultLeagueId = newerTeam.defaultLeagueId.takeIf { it != "0" } ?: defaultLeagueId,
        yellowRedCardCount = newerTeam.yellowRedCardCount ?: yellowRedCardCount,
        redCardCount = newerTeam.redCardCount ?: redCardCount,
    )
}

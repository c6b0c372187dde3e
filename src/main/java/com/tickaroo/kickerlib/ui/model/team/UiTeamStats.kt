/*
 * Immutable screen item holding team and league names, their optional ids, and a list of
 * statistics stored as triples of two strings and a float.
 */
package com.tickaroo.kickerlib.ui.model.team

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTeamStats(val teamName : String,
                       val teamId : String?,
                       val leagueId : String?,
                       val leagueName : String,
                       val stats : List<Triple<String, String, Float>>
) : IUiScreenItem

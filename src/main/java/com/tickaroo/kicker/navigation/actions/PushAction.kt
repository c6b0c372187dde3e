/*
 * Describes one push-notification target as an action object. Only sportId, type and enablePush
 * must be given; every match, league, season, gameday, team and round field defaults to null when
 * left out.
 */
package com.tickaroo.kicker.navigation.actions

import androidx.annotation.Keep
import com.tickaroo.kickerlib.navigation.core.IActionPush
import org.threeten.bp.LocalDateTime

@Keep
data class PushAction(
        val sportId: Int,
        val type: PushType,
        val matchId: String? = null,
        val matchDate: LocalDateTime? = null,
        val leagueId: String? = null,
        val leagueName: String? = null,
        val seasonId: String? = null,
        val gamedayId: Int? = null,
        val teamId: String? = null,
        val homeTeamId: String? = null,
        val homeTeamName: String? = null,
        val guestTeamId: String? = null,
        val guestTeamName: String? = null,
        val roundId: Int? = null,
        override var enablePush: Boolean
) : IActionPush {

    enum class PushType {
        MATCH,
        GAMEDAY,
        LEAGUE,
        TEAM,
        TEAM_NEWS,
        TEAM_VIDEO
    }
}

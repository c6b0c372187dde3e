/*
 * Holds the values shown in a match header: ids and names for the match, league, season and both
 * teams, plus optional icons, results, events, clock data and navigation refs.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * Equality and hashCode cover every constructor property, including the IRef and CharSequence
 * fields, so two headers match only when those also compare equal.
 */
data class KUiMatchHeader(
    val matchId: String,
    val sportId: Int,
    val leagueId: String?,
    val leagueName: String?,
    val gamedayId: Int,
    val seasonId: String,
    val homeTeamId: String,
    val guestTeamId: String,
    val title: String,
    val homeTeam: String,
    val guestTeam: String,
    val homeTeamLong: String,
    val guestTeamLong: String,
    val homeTeamSubtitle: String?,
    val guestTeamSubtitle: String?,
    val rankInSubtitle: Boolean,
    val results: KUiMatchResults?,
    val homeTeamIcon: String?,
    val guestTeamIcon: String?,
    val events: List<KUiMatchHeaderEvent>?,
    val completeMinutes: Int?,
    val currentMinute: Int,
    val alarmClockData: KUiAlarmClockData?,
    val homeTeamRef: IRef?,
    val guestTeamRef: IRef?,
    val markTeamAsKnockedOut: Pair<Boolean, Boolean>,
    val homeDirection: CharSequence?,
    val guestDirection: CharSequence?,
    val leagueRef: IRef?,
)

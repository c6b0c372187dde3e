/*
 * Maps AllTimeTable to AllTimeTableRename and back; toRename passes longName twice, null as the
 * fourth argument and a mutable copy of teams.
 */
@file:JvmName("AllTimeTableKt")

package com.tickaroo.kickerlib.http

fun AllTimeTable.toRename() = AllTimeTableRename(
        leagueId,
        longName,
        longName,
        null,
        sort,
        teams?.toMutableList()
)

fun AllTimeTableRename.fromRename() = AllTimeTable(
        leagueId = leagueId,
        longName = longName,
        sort = sort,
        teams = teams
)

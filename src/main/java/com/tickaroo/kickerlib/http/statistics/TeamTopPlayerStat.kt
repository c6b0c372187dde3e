package com.tickaroo.kickerlib.http.statistics

/**
 * One statistic of a team's top players, such as the matches they played.
 */
interface TeamTopPlayerStat

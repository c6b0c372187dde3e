/*
 * Names the player to remove and the ranking and position to remove them from, all as required
 * non-null strings.
 */
package com.tickaroo.kicker.navigation.actions

import androidx.annotation.Keep
import com.tickaroo.kickerlib.navigation.core.IAction

@Keep
data class RankingOwnPlayerDeleteAction(val playerId: String,
                                        val rankingId: String,
                                        val positionId: String) : IAction

/*
 * Carries what is needed to add a player to a ranking: the player's id, name, small icon and two
 * teams, plus the ranking, position and category keys.
 */
package com.tickaroo.kicker.navigation.actions

import androidx.annotation.Keep
import com.tickaroo.kickerlib.navigation.core.IAction

/**
 * Only id, rankingId, positionId and categoryId are non-null. The generated equals compares all
 * eleven fields.
 */
@Keep
data class RankingOwnPlayerAddAction(val id: String,
                                     val firstName: String?,
                                     val surName: String?,
                                     val iconSmall: String?,
                                     val team1Id: String?,
                                     val team1Name: String?,
                                     val team2Id: String?,
                                     val team2Name: String?,
                                     val rankingId: String,
                                     val positionId: String,
                                     val categoryId: String) : IAction

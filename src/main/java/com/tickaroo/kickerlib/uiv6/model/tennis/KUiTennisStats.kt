/*
 * Holds a player's ranking and tallies for single and double play, all as nullable strings. Unlike
 * the match item, its divider defaults to a big edge-to-edge style. It is a plain class, so two
 * instances with equal fields are still unequal.
 */
package com.tickaroo.kickerlib.uiv6.model.tennis

import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KUiTennisStats(

    val atpRanking: String?,

    val singlePlayed: String?,
    val singleWon: String?,
    val singleLost: String?,
    val singleTournamentWon: String?,

    val doublePlayed: String?,
    val doubleWon: String?,
    val doubleLost: String?,
    val doubleTournamentWon: String?,

    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge,
) : IUiScreenItem

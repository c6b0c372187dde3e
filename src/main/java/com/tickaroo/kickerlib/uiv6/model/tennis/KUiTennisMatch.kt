/*
 * Holds one tennis match as a screen item: an optional date, two teams as player lists, a winner
 * marker, a result and a navigation ref. Because it is a data class, equality covers every
 * constructor property, dividerStyle included.
 */
package com.tickaroo.kickerlib.uiv6.model.tennis

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.threeten.bp.LocalDateTime

data class KUiTennisMatch(
    val date: LocalDateTime?, val teamA: List<KUiTennisPlayer>?, val teamB: List<KUiTennisPlayer>?,
    val winnerTeam: String?, val result: KUiTennisResult?, val ref: IRef?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
) : IUiScreenItem

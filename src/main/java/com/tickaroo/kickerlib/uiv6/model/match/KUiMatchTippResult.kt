/*
 * Immutable value pairing home and guest tips with the match result, points, live flag, date and
 * info, all nullable, plus three optional actions.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IAction

data class KUiMatchTippResult(
    val homeTip: Int?,
    val guestTip: Int?,
    val homeResult: Int?,
    val guestResult: Int?,
    val points: Int?,
    val isLive: Boolean?,
    val date: String?,
    val info: String?,
    val homeTipAction: IAction? = null,
    val guestTipAction: IAction? = null,
    val trackAction: IAction? = null
)

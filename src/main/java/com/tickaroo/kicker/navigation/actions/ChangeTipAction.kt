/*
 * Holds one match's tip: home and guest scores, each paired with its own token string.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ChangeTipAction(val matchId: String,
                           val homeTip: Int,
                           val guestTip: Int,
                           val homeToken: String,
                           val guestToken: String) : IAction

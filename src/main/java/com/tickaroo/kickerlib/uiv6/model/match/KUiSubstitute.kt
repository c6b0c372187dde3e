/*
 * One substitution screen item: a styled minute text and two players, each nullable.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import android.text.SpannableString
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiSubstitute(
    val minute: SpannableString?,
    val player1: KUiLineupPlayer?,
    val player2: KUiLineupPlayer?
) : IUiScreenItem

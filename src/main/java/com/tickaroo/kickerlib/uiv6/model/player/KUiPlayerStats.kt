package com.tickaroo.kickerlib.uiv6.model.player

import android.text.SpannableString
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Nullable counts let a missing statistic differ from zero. Assists and penalties are text rather
 * than numbers, so callers pass them already formatted.
 */
data class KUiPlayerStats(
    val header : String?,  // übrigens : das hat nix mit Screenheader zu tun
    val title: String?,

    val grade : SpannableString?,
    val gradeTitle : String,  // Note
    val gradeSubstring : String,   // Note

    val goals : Int?, // goal
    val assists : String?, // pass
    val penalties : String?, // pen
    val subIn : Int?, // in
    val subOut : Int?, // out
    val redCards : Int?, // ROT
    val yellowCards : Int?, // GELB
    val yellowRedCards : Int?, // YELROT
    val scoring : Int?, // Pkt

    val action : IAction?
) : IUiScreenItem

// Stand-in for the maker's drawable library (not in the tree): a ripple over a background, as the
// callers in the tree use it for selectable rows.
package com.tickaroo.drawable.ripple

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable

/**
 * A ripple in [rippleColor] over [backgroundDrawable], or over [backgroundColor] when no drawable is
 * given; the mask is opaque so the ripple also shows over a transparent background.
 */
fun getSelectableDrawable(rippleColor: Int, backgroundColor: Int = Color.TRANSPARENT, backgroundDrawable: Drawable? = null): Drawable {
    val content = backgroundDrawable ?: ColorDrawable(backgroundColor)
    return RippleDrawable(ColorStateList.valueOf(rippleColor), content, ColorDrawable(Color.WHITE))
}

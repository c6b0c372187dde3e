/*
 * A TypefaceSpan that sets a given Typeface for both drawing and measuring. It simulates bold or
 * italic when the paint's previous typeface had that style but the new one lacks it.
 */
package com.tickaroo.kickerlib.uiv6.core.spans

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val t: Typeface) :
    TypefaceSpan(family) {

    override fun updateDrawState(drawState: TextPaint) {
        apply(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: 0
        // These are the style bits the old typeface had that t lacks. For example, old BOLD_ITALIC
        // (3) with t BOLD (1) gives 2, so only italic is faked, by skewing.
        val fake = oldStyle and t.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = t
    }

}

/*
 * Shifts the text down by a ninth of the font ascent, for both drawing and measuring. Because
 * ascent is negative, an ascent of -36 adds 4 to baselineShift.
 */
package com.tickaroo.kickerlib.uiv6.core.spans

import android.text.TextPaint
import android.text.style.SubscriptSpan

class IconPaddinSpan : SubscriptSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.baselineShift -= (textPaint.ascent() / 9).toInt()
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift -= (textPaint.ascent() / 9).toInt()
    }
}

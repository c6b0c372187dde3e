/*
 * Paints a colored rectangle behind each line, sized to the width of the line's text rather than
 * the whole line, with insets on each side. It also reserves a fixed leading margin.
 */
package com.tickaroo.kickerlib.uiv6.core.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import android.text.style.LineBackgroundSpan
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import kotlin.math.roundToInt

class LineBackgroundSpanWithPadding(
    var backgroundColor: Int,
    private var insetStart: Float = 0f,
    var insetTop: Float = 0f,
    private var insetEnd: Float = 0f,
    private var insetBottom: Float = 0f,
    private var leadingMargin: Int = 0) : LineBackgroundSpan, LeadingMarginSpan {

    override fun drawBackground(
        c: Canvas, p: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lnum: Int
    ) {
        // Holds the pixel width of the line's text. It is measured with the paint's typeface,
        // except for a two-character icon prefix.
        var width: Int
        var e = end
        // a trailing space of the line is not part of the background
        if (text[end - 1] == ' ') {
            // Shortens the measured range only; start and the line passed in stay unchanged.
            e -= 1
        }
        // When the second character is U+2004 (three-per-em space) and an icon typeface is
        // configured, the first two characters are measured in the icon typeface. The remaining
        // text is measured in the current one.
        if (start + 1 < end && text[start + 1] == '\u2004' && ViewStyleHelper.instance.typefaceIcon != null) {
            width = p.measureText(text, start + 2, e).roundToInt() // text after the icon
            // The shared paint's typeface is swapped only for this measurement and is restored, so
            // later text drawing is unaffected.
            val tf = p.typeface
            p.typeface = ViewStyleHelper.instance.typefaceIcon
            // This part is truncated with toInt, while the text part is rounded.
            width += p.measureText(text, start, start + 2).toInt() // add icon width
            p.typeface = tf
        } else {
            width = p.measureText(text, start, e).roundToInt()
        }

        // The color is saved and restored afterwards because the same paint is used to draw the
        // text.
        val oldColor = p.color

        // Vertical bounds come from baseline and textSize, not from the top and bottom parameters.
        // With textSize 40, baseline 100 and no insets, the rectangle spans y 60 to 112.
        p.color = backgroundColor
        // left, top, right, bottom
        c.drawRect(
            insetStart + left,
            baseline - p.textSize + insetTop,
            left + width - insetEnd,
            baseline + p.textSize * 0.3f - insetBottom,
            p
        )

        p.color = oldColor
    }

    /**
     * First and following lines get the same margin. drawLeadingMargin draws nothing, so the
     * margin is only empty space.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return leadingMargin
    }

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
    }
}

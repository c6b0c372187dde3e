/*
 * Draws the line background of a LineBackgroundSpanWithPadding on a bitmap canvas for a last line
 * of one character, and checks that the paint's color is black again afterwards.
 */
package com.tickaroo.kickerlib.uiv6.core.spans

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LineBackgroundSpanWithPaddingTest {

    @Test
    fun drawsTheBackgroundOfALastLineWithOneCharacter() {
        val canvas = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        val paint = Paint().apply { color = Color.BLACK; textSize = 20f }
        // the second line of "Tor\nX" is the single "X" at the end of the text
        LineBackgroundSpanWithPadding(Color.RED).drawBackground(canvas, paint, 0, 100, 40, 60, 70, "Tor\nX", 4, 5, 1)
        // The span is given red, but the paint must leave with the caller's black, even for a line
        // whose range is only the text's last character (start 4, end 5).
        assertEquals(Color.BLACK, paint.color)
    }
}

/*
 * View that applies a stored horizontal scale at draw time, pivoting either at its right edge
 * inside the end margin or at its left edge. A value of -1 means no scale is stored, and setting
 * scaleX back to 1 clears it.
 */
package com.tickaroo.kickerlib.uiv6.views.scale

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class ScaleAnimatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var drawScale = -1f

    @Suppress("NAME_SHADOWING")
    fun setDrawScale(scale: Float, isLeft: Boolean) {
        drawScale = scale
        pivotX =
            if (isLeft)
                // The pivot is local: left 100, right 300 and marginEnd 20 give 280 - 100 = 180.
                rightWithoutMargin - left
            else
                0f
    }

    override fun onDraw(canvas: Canvas) {
        if (drawScale == -1f) {
            // no scale set, draw as is
            super.onDraw(canvas)
        } else {
            scaleX = drawScale
            super.onDraw(canvas)
        }
    }

    override fun setScaleX(scaleX: Float) {
        super.setScaleX(scaleX)
        if (scaleX == 1f) {
            drawScale = -1f
        }
    }

    val rightWithoutMargin: Float
        get() {
            val marginEnd = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd?.toFloat() ?: 0f
            return  (right.toFloat() - marginEnd)
        }
}

/*
 * Draws an image view clipped to a hexagon pointed at top and bottom, with a stroked border on
 * top. onMeasure sizes the view to the measure specs and rebuilds the shared path. onDraw uses
 * that path both to clip the image and to stroke the border, so the path is only set after a
 * measure pass.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view clipped to a hexagon shape.
 */
 class HexagonMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val hexagonPath: Path = Path()
    private val mBorderPaint: Paint = Paint()
    /**
     * Stays 0 in this class, so the half-stroke insets add nothing and the paint draws a hairline
     * border.
     */
    private var borderStrokeWidth: Float = 0.toFloat()

    init {
        mBorderPaint.color = Color.WHITE
        mBorderPaint.strokeCap = Paint.Cap.ROUND
        mBorderPaint.strokeWidth = borderStrokeWidth
        mBorderPaint.style = Paint.Style.STROKE


        // Rounds the border's corners with a 4dp radius, truncated to whole pixels.
        val radiusPx = (4 * context.resources.displayMetrics.density).toInt()
        mBorderPaint.pathEffect = CornerPathEffect(radiusPx.toFloat())

        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }


    /**
     * Sets the color of the border paint and redraws the view.
     *
     * @param color color value
     */
    fun setBorderColor(@ColorInt color: Int) {
        mBorderPaint.color = color
        invalidate()
    }

    private fun calculatePath() {
        // Example for 100x120 px at density 2, which gives a 3 px side inset: the vertices are
        // (50,120), (3,90), (3,30), (50,0), (97,30) and (97,90).
        val widthHalf = measuredWidth / 2.0f
        val heightQuarter = measuredHeight / 4.0f
        val bottomYLine = measuredHeight - borderStrokeWidth / 2.0f
        val leftXLine = borderStrokeWidth / 2.0f + (1.5f * context.resources.displayMetrics.density).toInt()
        val rightXLine = measuredWidth - (1.5f * context.resources.displayMetrics.density).toInt() - borderStrokeWidth / 2.0f
        val topYLine = borderStrokeWidth / 2.0f
        hexagonPath.reset()
        hexagonPath.moveTo(widthHalf, bottomYLine)
        hexagonPath.lineTo(leftXLine, 3 * heightQuarter) //3th line
        hexagonPath.lineTo(leftXLine, heightQuarter) //1st line
        hexagonPath.lineTo(widthHalf, topYLine) //Zero point
        hexagonPath.lineTo(rightXLine, heightQuarter) //2nd line
        hexagonPath.lineTo(rightXLine, 3 * heightQuarter) //4th line
        hexagonPath.close()

        invalidate()
    }


    /**
     * Clips to the hexagon and clears it first so only the image inside shows, then strokes the
     * border after the image so the image does not cover it.
     */
    public override fun onDraw(canvas: Canvas) {
        canvas.clipPath(hexagonPath)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        super.onDraw(canvas)
        canvas.drawPath(hexagonPath, mBorderPaint)
    }


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
        calculatePath()
    }
}

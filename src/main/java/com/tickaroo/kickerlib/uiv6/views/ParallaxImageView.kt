/*
 * Shifts the image up or down as its view moves on screen, giving a parallax effect while a parent
 * scrolls. When the view is attached, it records the screen height and registers a scroll listener
 * that invalidates the view; the listener is removed again on detach. On each draw, applyParallax
 * translates the canvas before the image is painted. The shift comes from the view's vertical
 * position relative to the screen centre, shaped by an interpolator taken from an XML attribute or
 * from setInterpolator, and scaled for the CENTER_CROP and CENTER_INSIDE scale types.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView.ScaleType
import androidx.appcompat.widget.AppCompatImageView
import com.tickaroo.kickerlib.uiv6.R
import timber.log.Timber

class ParallaxImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Reused buffer for getLocationOnScreen. Index 1 is the view's top on screen in pixels.
     */
    private var location: IntArray = IntArray(2)
    private var interpolator: Interpolator = LinearInterpolator()
    /**
     * Set in onAttachedToWindow, before any draw. applyParallax divides by it and uses it as the
     * shift range.
     */
    private var screenHeight = 0
    private var useTranslationScale: Boolean = false
    /**
     * Kept so that the same listener instance can be removed on detach.
     */
    private var mOnScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Set from XML. When true, the reference point is half the content height above the view's top
     * instead of below it, which shifts the whole curve.
     */
    private var preventClipping: Boolean = false

    init {

        // Only logs an error for unsupported scale types. At this point the superclass constructor
        // has already applied the XML scale type.
        checkScale()

        if (!isInEditMode && attrs != null) {
            checkAttributes(attrs)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Any scroll in the window redraws this view, so the shift follows the view's on-screen
        // position.
        mOnScrollChangedListener = ViewTreeObserver.OnScrollChangedListener { invalidate() }
        viewTreeObserver.addOnScrollChangedListener(mOnScrollChangedListener)

        initSizeScreen()
    }

    override fun onDetachedFromWindow() {
        // Stops scroll-driven redraws once the view leaves the window.
        viewTreeObserver.removeOnScrollChangedListener(mOnScrollChangedListener)
        super.onDetachedFromWindow()
    }

    private fun checkScale(): Boolean {
        return when (scaleType) {
            ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE, ScaleType.CENTER -> true
            ScaleType.FIT_CENTER -> {
                Timber.e("ParallaxImageView Error! Scale type firCenter unsupported")
                false
            }
            ScaleType.FIT_END -> {
                Timber.e("ParallaxImageView Error! Scale type fitEnd unsupported")
                false
            }
            ScaleType.FIT_START -> {
                Timber.e("ParallaxImageView Error! Scale type fitStart unsupported")
                false
            }
            ScaleType.FIT_XY -> {
                Timber.e("ParallaxImageView Error! Scale type fitXY unsupported")
                false
            }
            ScaleType.MATRIX -> {
                Timber.e("ParallaxImageView Error! Scale type matrix unsupported")
                false
            }
            else -> {
                Timber.e("ParallaxImageView Error! Scale type unsupported")
                false
            }
        }
    }

    private fun checkAttributes(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ParallaxImageView)

        preventClipping =
            typedArray.getBoolean(R.styleable.ParallaxImageView_preventClipping, false)

        checkScale()

        // A missing attribute reads as LINEAR, and unknown values also map to linear in
        // interpolatorId.
        val interpolationId = typedArray.getInt(R.styleable.ParallaxImageView_interpolation, LINEAR)
        interpolator = interpolatorId(interpolationId)

        typedArray.recycle()
    }

    private fun initSizeScreen() {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        // Display size in pixels; size.y becomes the height used as the shift range.
        wm.defaultDisplay.getSize(size)
        screenHeight = size.y
    }

    override fun onDraw(canvas: Canvas?) {
        // The canvas is translated before super draws, so the drawable is painted already shifted.
        // Without a drawable nothing moves.
        if (drawable != null) {
            applyParallax(canvas)
        }
        super.onDraw(canvas)
    }

    private fun applyParallax(canvas: Canvas?) {
        // CENTER_CROP and CENTER_INSIDE scale the shift, and CENTER uses it unscaled. Any other
        // scale type returns early and leaves the canvas untouched.
        useTranslationScale = when (scaleType) {
            ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE -> true
            ScaleType.CENTER -> false
            else -> return
        }

        getLocationOnScreen(location)

        val drawableWidth: Int = drawable.intrinsicWidth
        val drawableHeight: Int = drawable.intrinsicHeight
        val containerWidth: Int = width - paddingLeft - paddingRight
        val containerHeight: Int = height - paddingTop - paddingBottom
        val viewportHeight = resources.displayMetrics.heightPixels

        // Factor that fits the drawable's width to the content width. The height excess below is
        // computed from it.
        val widthRatio = containerWidth.toFloat() / drawableWidth.toFloat()

        val viewportCenter = screenHeight / 2f
        val imageLocation = if (preventClipping) {
            location[1] - containerHeight / 2f
        } else {
            location[1] + containerHeight / 2f
        }

        // Example: with screenHeight 2000, a view top at 500 and a content height of 400, the
        // reference point is 700. That gives an offset of 300 from centre, a fraction of 0.15 and,
        // with the linear interpolator, a 300px shift. Below the centre the value turns negative.
        val relativeViewportCenterPosition = viewportCenter - imageLocation
        val relativeScrolledPosition = relativeViewportCenterPosition / screenHeight
        val translation = screenHeight * interpolator.getInterpolation((relativeScrolledPosition))

        var currentTranslation = translation

        if (useTranslationScale) {
            // Scales the shift by how far the width-fitted image exceeds the content height,
            // divided by viewport plus content height. A 1000x1000 image in a 500-wide, 400-high
            // box gives (500 - 400) / (2000 + 400), so 300px becomes 12.5px.
            currentTranslation *=
                (drawableHeight * widthRatio - containerHeight) / (viewportHeight + containerHeight)
        }

        canvas?.translate(0f, currentTranslation)
    }

    /**
     * Takes effect on the next draw.
     */
    fun setInterpolator(interpol: Interpolator) {
        this.interpolator = interpol
    }

    /**
     * Returns a new interpolator for the XML value; any value outside 0 to 7 gives linear.
     */
    private fun interpolatorId(interpolationId: Int): Interpolator {
        return when (interpolationId) {
            ANTICIPATE -> AnticipateInterpolator()
            ANTICIPATE_OVERSHOOT -> AnticipateOvershootInterpolator()
            ACCELERATE -> AccelerateInterpolator()
            ACCELERATE_DECELERATE -> AccelerateDecelerateInterpolator()
            BOUNCE -> BounceInterpolator()
            DECELERATE -> DecelerateInterpolator()
            LINEAR -> LinearInterpolator()
            OVERSHOOT -> OvershootInterpolator()
            else -> LinearInterpolator()
        }
    }

    /**
     * Integer values read from the interpolation attribute.
     */
    companion object {
        private const val LINEAR = 0
        private const val ACCELERATE_DECELERATE = 1
        private const val ACCELERATE = 2
        private const val ANTICIPATE = 3
        private const val ANTICIPATE_OVERSHOOT = 4
        private const val BOUNCE = 5
        private const val DECELERATE = 6
        private const val OVERSHOOT = 7
    }
}

/*
 * Draws a ring of coloured arcs, one per share passed to setData, with an optional title and
 * subtitle centred inside. setData turns fractions into sweep angles and builds one stroke paint
 * per colour while holding a lock on the angle list, then posts a redraw. onDraw walks the angles
 * clockwise from the top under the same lock. onSizeChanged must run before arcs and text land in
 * place, because it sets the arc bounds and the text centre. Stroke width and text sizes come from
 * XML attributes or from density-based defaults.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import kotlin.math.roundToInt

class OptaCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var centerX: Int = 0
    private var centerY: Int = 0
    /**
     * Bounds for drawArc. onSizeChanged insets them by one full stroke width on each side, so the
     * stroke, which straddles the edge, stays inside the view.
     */
    private var oval = RectF(0f, 0f, 0f, 0f)
    private val paints = mutableListOf<Paint>()
    /**
     * Sweep angles in degrees, matched to paints by index. This list is also the lock object that
     * guards both lists.
     */
    private val degrees = mutableListOf<Float>()
    /**
     * Canvas angles start at three o'clock and grow clockwise, so -90 puts the first arc at twelve
     * o'clock.
     */
    private var degreeStart: Int = -90
    private var titlePaint: TextPaint
    private var subtitlePaint: TextPaint
    var title: String? = null
    var subtitle: String? = null
    private var paintStrokeWidth: Float = 0f
    private var titleSize: Float = 0f
    private var subtitleSize: Float = 0f

    init {
        titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textAlign = Paint.Align.CENTER
            color = ContextCompat.getColor(context, R.color.k_text)
        }
        // Edit mode is the layout preview. There the shared typeface helper is skipped and the
        // default typeface stays.
        if (!isInEditMode) {
            titlePaint.typeface = ViewStyleHelper.getInstance().typefaceNormalBold
        }

        subtitlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textAlign = Paint.Align.CENTER
            color = ContextCompat.getColor(context, R.color.k_text)
        }
        if (!isInEditMode) {
            subtitlePaint.typeface = ViewStyleHelper.getInstance().typefaceNormal
        }

        degreeStart = -90

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.OptaCircle)
            (0 until typedArray.indexCount).map { typedArray.getIndex(it) }
                .forEach {
                    when (it) {
                        R.styleable.OptaCircle_strokeWidth -> paintStrokeWidth = typedArray.getDimension(
                            it,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                4f,
                                context.resources.displayMetrics
                            ).roundToInt().toFloat()
                        )
                        R.styleable.OptaCircle_titleTextSize -> titleSize = typedArray.getDimension(
                            it,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                26f,
                                context.resources.displayMetrics
                            ).toInt().toFloat()
                        )
                        R.styleable.OptaCircle_subtitleTextSize -> subtitleSize = typedArray.getDimension(
                            it,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                16f,
                                context.resources.displayMetrics
                            ).toInt().toFloat()
                        )
                    }
                }
            typedArray.recycle()
        }

        // Zero means the attribute was absent or set to 0. Both cases get the 4dp default, for
        // example 8px at density 2.0.
        if (paintStrokeWidth == 0f) {
            paintStrokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                context.resources.displayMetrics
            ).roundToInt().toFloat()
        }

        // Title fallback is 26sp, truncated to whole pixels: 52px at a scaled density of 2.0.
        if (titleSize == 0f) {
            titleSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                26f,
                context.resources.displayMetrics
            ).toInt().toFloat()
        }

        if (subtitleSize == 0f) {
            subtitleSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                16f,
                context.resources.displayMetrics
            ).toInt().toFloat()
        }

        titlePaint.textSize = titleSize
        subtitlePaint.textSize = subtitleSize
    }

    /**
     * Each fraction is multiplied by 360, so [0.25, 0.75] gives sweeps of 90 and 270 degrees. Null
     * fractions are dropped, and a null colour falls back to the headline text colour. Both lists
     * are replaced, not appended to.
     */
    fun setData(percentageValues: List<Float?>, percentageColors: List<Int?>) {
        // Holds the lock against onDraw, which takes the same lock while iterating. postInvalidate
        // can be called from any thread.
        synchronized(degrees) {
            degrees.clear()
            degrees.addAll(percentageValues.mapNotNull { it?.times(COMPLETE_CIRCLE) })
            paints.clear()
            paints.addAll(
                percentageColors.map {
                    Paint().apply {
                        isAntiAlias = true
                        isDither = true
                        style = Paint.Style.STROKE
                        strokeWidth = paintStrokeWidth
                        color = it ?: ContextCompat.getColor(context, R.color.k_text_headline)
                    }
                }
            )
        }
        postInvalidate()
    }

    // A JVM name of its own: the title property's setter already takes setTitle(String).
    @JvmName("setTitleAndInvalidate")
    fun setTitle(title: String) {
        this.title = title
        postInvalidate()
    }

    @JvmName("setSubtitleAndInvalidate")
    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
        postInvalidate()
    }

    /**
     * Stores the sizes for painting and for the title's vertical offset in onDraw.
     */
    fun setTextsize(titleSize: Float, subtitleSize: Float) {
        this.titleSize = titleSize
        this.subtitleSize = subtitleSize
        titlePaint.textSize = titleSize
        subtitlePaint.textSize = subtitleSize
    }

    /**
     * The arc bounds fill the whole view minus the stroke inset, so a non-square view gives an
     * elliptical ring. The centre drives the text placement.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        oval = RectF(paintStrokeWidth, paintStrokeWidth, w - paintStrokeWidth, h - paintStrokeWidth)
        centerX = w / 2
        centerY = h / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        degreeStart = -90
        var start = degreeStart.toFloat()
        // Each arc begins where the previous one ended. With sweeps of 90 and 270, the first runs
        // from -90 to 0 and the second from 0 to 270, closing the ring.
        synchronized(degrees) {
            degrees.forEachIndexed { index, degree ->
                canvas.drawArc(oval, start, degree, false, paints[index])
                start += degree
            }
        }

        if (!title.isNullOrEmpty()) {
            // With a title alone, the negative padding moves the baseline down by a third of the
            // title size, so a 52px title lands 17px below centre and sits roughly centred. With a
            // subtitle, the title baseline sits 5px above centre instead.
            val padding = if (subtitle.isNullOrEmpty()) {
                -(titleSize / 3).toInt()
            } else {
                TEXT_PADDING
            }
            canvas.drawText(title!!, centerX.toFloat(), (centerY - padding).toFloat(), titlePaint)
        }

        if (!subtitle.isNullOrEmpty()) {
            canvas.drawText(
                subtitle!!,
                centerX.toFloat(),
                (centerY + subtitlePaint.textSize + TEXT_PADDING),
                subtitlePaint
            )
        }
    }

    companion object {
        private const val TEXT_PADDING = 5
        /**
         * setData multiplies fractions by this value, so 1 fills the whole ring.
         */
        private const val COMPLETE_CIRCLE = 360f
    }
}

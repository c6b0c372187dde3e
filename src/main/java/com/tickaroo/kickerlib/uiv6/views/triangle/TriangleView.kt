/*
 * Custom view that draws a filled isosceles triangle pointing north, east, south or west, with an
 * optional stroke along its two slanted sides. Colours, stroke width, size and direction come from
 * XML attributes at construction and can be changed later through setters that each invalidate the
 * view. onDraw picks the first base corner for the direction, computes the apex and the second
 * base corner, fills a closed path and then strokes an open one over it. A width or height of 0
 * means the view's own size.
 */
package com.tickaroo.kickerlib.uiv6.views.triangle

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.common.views.R

@Suppress("NAME_SHADOWING", "unused")
open class TriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    View(context, attrs) {

    /**
     * The values match the integers read from the direction attribute.
     */
    enum class TriangleViewDirection(val value: Int) {
        NORTH(0), EAST(1), SOUTH(2), WEST(3);
    }

    /**
     * Both paints are reused and reconfigured on every draw.
     */
    private var mTrianglePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var strokeColor: Int
    private var triangleColor: Int
    var direction: TriangleViewDirection = TriangleViewDirection.SOUTH
    private var strokeWidth: Float = 0f
    private var triangleHeight: Int = 0
    private var triangleWidth: Int = 0

    /**
     * Mutated in place by each onDraw instead of allocating a new point.
     */
    private var point: Point// Beginning of path

    init {

        val ta: TypedArray

        // These defaults apply when attributes exist but omit a value; here the stroke colour
        // comes from a colour resource.
        strokeColor = ContextCompat.getColor(context, R.color.k_grey_8)
        triangleColor = -0x1
        direction = TriangleViewDirection.SOUTH

        if (attrs != null) {
            ta = context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
            val attributes = ta.indexCount

            // Only attributes actually set in XML are visited, so unset ones keep the defaults
            // above.
            for (i in 0 until attributes) {
                val value = ta.getIndex(i)

                when (value) {
                    R.styleable.TriangleView_triangleColor -> triangleColor =
                        ta.getColor(value, -0x1)
                    R.styleable.TriangleView_triangleStrokeColor -> strokeColor = ta.getColor(
                        value, -0x1000000
                    )
                    R.styleable.TriangleView_triangleStrokeWidth -> strokeWidth =
                        ta.getDimension(value, 0f)
                    R.styleable.TriangleView_triangleHeight -> triangleHeight = ta.getDimension(value, 0f).toInt()
                    R.styleable.TriangleView_triangleWidth -> triangleWidth = ta.getDimension(value, 0f).toInt()
                    R.styleable.TriangleView_triangleDirection -> {
                        val index = ta.getInt(value, 0)
                        // Unknown integers fall back to SOUTH, the same as the default.
                        direction = when (index) {
                            TriangleViewDirection.NORTH.value -> TriangleViewDirection.NORTH
                            TriangleViewDirection.EAST.value -> TriangleViewDirection.EAST
                            TriangleViewDirection.WEST.value -> TriangleViewDirection.WEST
                            TriangleViewDirection.SOUTH.value -> TriangleViewDirection.SOUTH
                            else -> TriangleViewDirection.SOUTH
                        }
                    }
                }
            }
            // The TypedArray must be recycled after reading so the framework can reuse it.
            ta.recycle()
        } else {

            // Without attributes, the stroke colour is a fixed literal instead of the colour
            // resource.
            triangleColor = -0x1
            strokeColor = -0x1000000
            strokeWidth = 0f
        }
        point = Point(0, 0)
    }


    /**
     * Sets the stroke width in PX
     *
     * @param strokeWidth
     */
    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        invalidate()
    }

    /**
     * Sets the Stroke color
     *
     * @param strokeColor
     */
    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
        invalidate()
    }

    /**
     * Sets the background color for the triangle
     *
     * @param triangleColor
     */
    fun setTriangleColor(triangleColor: Int) {
        this.triangleColor = triangleColor
        invalidate()
    }

    /**
     * @param direction - refer to [TriangleViewDirection] for orientations
     */
    @JvmName("setDirectionAndInvalidate") // the direction property's setter already takes setDirection
    fun setDirection(direction: TriangleViewDirection) {
        this.direction = direction

        invalidate()
    }


    /**
     * Sets the triangle height
     *
     * @param triangleHeight
     */
    fun setTriangleHeight(triangleHeight: Int) {
        this.triangleHeight = triangleHeight

        invalidate()
    }

    /**
     * Sets the triange width
     *
     * @param triangleWidth
     */
    fun setTriangleWidth(triangleWidth: Int) {
        this.triangleWidth = triangleWidth

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // init paints
        mTrianglePaint.style = Paint.Style.FILL
        mTrianglePaint.color = triangleColor
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = strokeColor
        mBorderPaint.strokeWidth = strokeWidth

        // setup starting position
        this.point.x = when (direction) {
            TriangleViewDirection.WEST -> width
            else -> 0
        }

        this.point.y = when (direction) {
            TriangleViewDirection.NORTH -> height
            else -> 0
        }

        // fall back to the view size if no triangle size is set
        val triangleWidth = if (this.triangleWidth == 0) width else this.triangleWidth
        val triangleHeight = if (this.triangleHeight == 0) height else this.triangleHeight

        // draw background triangle
        canvas.drawPath(
            getPathForTriangle(
                this.point, triangleWidth, triangleHeight, direction
            ), mTrianglePaint
        )

        // draw border triangle
        if (strokeWidth > 0f) {
            // A stroke width of 0 would paint a hairline, so the border is drawn only for a
            // positive width.
            canvas.drawPath(
                getPathForBorder(
                    this.point, triangleWidth, triangleHeight, direction
                ), mBorderPaint
            )
        }

    }

    private fun getPathForTriangle(
        p1: Point,
        width: Int,
        height: Int,
        direction: TriangleViewDirection
    ): Path {
        val (p2, p3) = getTrianglePoints(p1 = p1, width = width, height = height, direction = direction)

        // The final lineTo back to p1 closes the outline for the fill; for example, SOUTH on a
        // 20x10 view gives (0,0), (10,10), (20,0).
        return Path().apply {
            moveTo(p1.x.toFloat(), p1.y.toFloat())
            lineTo(p2.x.toFloat(), p2.y.toFloat())
            lineTo(p3.x.toFloat(), p3.y.toFloat())
            lineTo(p1.x.toFloat(), p1.y.toFloat())
        }

    }

    private fun getPathForBorder(
        p1: Point,
        width: Int,
        height: Int,
        direction: TriangleViewDirection
    ): Path {
        val (p2, p3) = getTrianglePoints(p1 = p1, width = width, height = height, direction = direction)

        // This path stops at p3, so the base edge from p3 back to p1 is not stroked.
        return Path().apply {
            moveTo(p1.x.toFloat(), p1.y.toFloat())
            lineTo(p2.x.toFloat(), p2.y.toFloat())
            lineTo(p3.x.toFloat(), p3.y.toFloat())
        }

    }

    /**
     * Returns the apex and then the second base corner, both offset from p1; integer halving puts
     * the apex of a 21px wide triangle at x + 10.
     */
    private fun getTrianglePoints(
        p1: Point,
        width: Int,
        height: Int,
        direction: TriangleViewDirection
    ): Pair<Point, Point> {


        return when (direction) {
            // For NORTH, p1 is on the bottom edge and the apex rises by height; for SOUTH, p1 is
            // on the top edge and the apex drops by height.
            TriangleViewDirection.NORTH -> Pair(Point(p1.x + (width / 2), p1.y - height), Point(p1.x + width, p1.y))
            TriangleViewDirection.SOUTH -> Pair(Point(p1.x + (width / 2), p1.y + height), Point(p1.x + width, p1.y))
            // WEST and EAST use a vertical base running from p1 down by height, with the apex
            // width away to the left or right at half the height.
            TriangleViewDirection.WEST -> Pair(Point(p1.x - width, p1.y + (height / 2)), Point(p1.x, p1.y + height))
            TriangleViewDirection.EAST -> Pair(Point(p1.x + width, p1.y + (height / 2)), Point(p1.x, p1.y + height))
        }
    }


}

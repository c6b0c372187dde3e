/*
 * Draws a small round match-status badge on a canvas. Before kickoff it shows an analog clock face
 * with two ears. During play it shows a ring split into one segment per period, which fills as
 * minutes pass. Afterwards it shows an icon or short text. Callers store sport, round, minute,
 * date and mode in fields through the bind, setDate, setDrawMode, setPushState and
 * setMeinKickerState methods; draw reads those fields and picks a branch by DrawMode and
 * RoundDefinition. All sizes are fractions of the view height, so the geometry is recomputed on
 * every draw. The Paint objects are long-lived shared state: setMainColor, the KICKER branch and
 * drawIcon each change their colours, and the last writer wins.
 */
package com.tickaroo.kickerlib.uiv6.views.alarmclock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.TouchDelegate
import android.view.View

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.uiv6.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiAlarmClockData

import java.util.Date

import kotlin.ReplaceWith
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Most sizes scale from height alone. Width only sets the horizontal centre, the ears, the
 * extra-time corner and the video badge, so in a view wider than tall the ring stays sized to the
 * height.
 */
class AlarmClockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Changed only through setPushEnabled, setPushDisabled, togglePushState or setPushState, and
     * each of these also recolours the fill, outline and ear paints.
     */
    var pushEnabled: Boolean = false
        private set
    var meinKickerEnabled: Boolean = false
        private set
    /**
     * Read only in the KICKER branch of draw. A non-null value wins over the meinKickerEnabled
     * red/gray choice and is also written into the outline and ear paints.
     */
    var forceColor: Int? = null
        private set
    /**
     * Shown as "+N" in the top-right corner; null or 0 shows nothing. Only the bind overload that
     * takes a minute sets it.
     */
    private var currentMinuteExtraTime: Int? = null
    /**
     * When true, drawIcon adds a video badge in the bottom-right corner. Only
     * bind(KUiAlarmClockData) sets it.
     */
    private var showVideo: Boolean = false

    private val circleOutlinePaint: Paint
    private val filledCirclePaint: Paint
    private val earPaint: Paint
    private var textPaint: Paint
    private var extraTextPaint: Paint
    private var textBigPaint: Paint
    private var iconTextPaint: Paint
    private var videoIconTextPaint: Paint
    private val whitePaint: Paint
    private val overfillCirclePaint: Paint
    /**
     * -1 is the value before any bind. getCurrentText treats -1 like 0 and shows no number, and
     * drawFillPath fills the last segment fully for both.
     */
    private var currentMinute = -1
    private var sportstype: Sportstype = Sportstype.UNDEFINED
    private var currentRoundDefinition: RoundDefinition = RoundDefinition.BEFORE
    /**
     * In the layout editor LocalDateTime.MIN is used instead of the current time.
     */
    private var startDate: LocalDateTime = if (!isInEditMode()) LocalDateTime.now() else LocalDateTime.MIN
    private var drawMode: DrawMode = DrawMode.NORMAL
    /**
     * Scratch objects reused by every draw to avoid allocation; bounds is overwritten by each
     * getTextBounds call.
     */
    private val bounds = Rect()
    private val innerRect = RectF();
    private val outerRect = RectF();
    private val earLeftRect = RectF();
    private val earRightRect = RectF();

    /**
     * Every paint starts gray dark except these: the red extra-time and video paints, the black
     * big-text paint, the white cover paint and the blue overfill paint. In edit mode the custom
     * typefaces are skipped and the Paint default stays.
     */
    init {
        circleOutlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = with(AlarmClockHelper) { context.kickerGrayDark }
        }

        filledCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = with(AlarmClockHelper) { context.kickerGrayDark }
        }

        earPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            // Truncated to whole pixels: density 2.625 gives 5.25, stored as 5f.
            strokeWidth = (2 * context.resources.displayMetrics.density).toInt().toFloat()
            color = with(AlarmClockHelper) { context.kickerGrayDark }
        }

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = with(AlarmClockHelper) { context.kickerGrayDark }
            textAlign = Paint.Align.CENTER
            if (!isInEditMode()) {
                typeface = ViewStyleHelper.instance.typefaceNormalBold
            }
        }

        extraTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = with(AlarmClockHelper) { context.kickerRed }
            textAlign = Paint.Align.RIGHT
            if (!isInEditMode) {
                typeface = ViewStyleHelper.instance.typefaceNormalBold
            }
        }

        textBigPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = with(AlarmClockHelper) { context.kickerBlack }
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            if (!isInEditMode) {
                typeface = ViewStyleHelper.instance.typefaceNormalExtraBoldCond
            }
        }

        iconTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = with(AlarmClockHelper) { context.kickerGrayDark }
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            if (!isInEditMode) {
                typeface = ViewStyleHelper.instance.typefaceIcon
            }
        }

        videoIconTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = with(AlarmClockHelper) { context.kickerRed }
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            if (!isInEditMode) {
                typeface = ViewStyleHelper.instance.typefaceIcon
            }
        }

        whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = with(AlarmClockHelper) { context.white }
        }

        overfillCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = with(AlarmClockHelper) { context.kickerBlueDark }
        }
    }

    /**
     * With height 100 the ring lies between radius 32 and 39 with a 5 px outline and 30 px text.
     * Its centre sits 6.5 px below the view centre.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Span of one period segment in degrees: 180 for soccer and handball, 120 for ice hockey,
        // 90 for basketball and football.
        val degreesToDraw = 360.0f / sportstype.rounds
        val innerRadius = (height * 0.32f)
        val outerRadius = (height * 0.39f)
        circleOutlinePaint.strokeWidth = (height * 0.05f)

        textPaint.textSize = (height * 0.3f)
        extraTextPaint.textSize = (height * 0.3f)
        val centerX = circleCenterX();
        val centerY = circleCenterY();

        innerRect.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
        outerRect.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);

        // Depends only on the ratio of the two radii, so it is about 8.5° at any height.
        val innerDegreeOffset = calcInnerDegreeOffset(innerRadius, outerRadius)

        when (drawMode) {
            DrawMode.NORMAL -> {
                when (currentRoundDefinition) {
                    RoundDefinition.BEFORE -> drawClock(canvas, outerRadius)
                    // Only the four soccer half-end rounds show the halftime icon over the ring.
                    // Handball and all other end rounds fall to the else branch and show their
                    // minute or text.
                    RoundDefinition.SOCCER_FIRST_HALF_END, RoundDefinition.SOCCER_SECOND_HALF_END, RoundDefinition.SOCCER_OVERTIME_FIRST_HALF_END, RoundDefinition.SOCCER_OVERTIME_SECOND_HALF_END -> {
                        drawStatics(canvas, degreesToDraw, innerDegreeOffset, outerRect)
                        drawFilling(canvas, degreesToDraw, innerDegreeOffset, innerRect, outerRect)
                        val icon = with(AlarmClockHelper) { context.halftimeIcon }
                        val overwriteColor = with(AlarmClockHelper) { context.kickerRed }
                        val marginTop = (2 * context.resources.displayMetrics.density).toInt()
                        // heightFraction 2.4 gives an icon text size of height/2.4, about 42 px at
                        // height 100, moved 2 dp below the view centre.
                        drawIcon(canvas, icon, false, 2.4f, overwriteColor, marginTop)
                    }
                    else -> {
                        drawStatics(canvas, degreesToDraw, innerDegreeOffset, outerRect)
                        drawFilling(canvas, degreesToDraw, innerDegreeOffset, innerRect, outerRect)
                        drawText(canvas)
                    }
                }
            }

            DrawMode.FAB_CLOCK -> {
                drawClock(canvas, outerRadius)
            }

            // For rounds flagged overrideIcon, such as SOCCER_OVERTIME_SECOND_HALF_END, the
            // round's text is drawn large instead of the state icon; ANALYSE and CANCELED follow
            // the same rule.
            DrawMode.COMPLETED -> {
                if (currentRoundDefinition.overrideIcon) {
                    drawBigText(canvas, currentRoundDefinition.text)
                } else {
                    drawIcon(canvas, with(AlarmClockHelper) { context.completeIcon })
                }
            }

            DrawMode.ANALYSE -> {
                if (currentRoundDefinition.overrideIcon) {
                    drawBigText(canvas, currentRoundDefinition.text)
                } else {
                    drawIcon(canvas, with(AlarmClockHelper) { context.analysisIcon })

                }
            }

            DrawMode.CANCELED -> {
                if (currentRoundDefinition.overrideIcon) {
                    drawBigText(canvas, currentRoundDefinition.text)
                } else {
                    drawIcon(canvas, with(AlarmClockHelper) { context.canceledIcon })
                }
            }

            DrawMode.KICKER -> {
                // These writes stay on the shared paints after this frame, until setMainColor runs
                // again from a push or draw-mode setter.
                forceColor?.let {
                    circleOutlinePaint.color = it
                    earPaint.color = it
                }
                drawOuterLine(canvas, outerRadius)
                drawEars(canvas)
                val icon = with(AlarmClockHelper) { context.kickerIcon }
                // Colour precedence: forceColor, then red when meinKickerEnabled is set, otherwise
                // gray dark.
                val color = forceColor ?: if (meinKickerEnabled) with(AlarmClockHelper) { context.kickerRed } else with(AlarmClockHelper) { context.kickerGrayDark }
                val marginTop = (1 * context.resources.displayMetrics.density).toInt()
                val marginStart = (0.5f * context.resources.displayMetrics.density).toInt()
                drawIcon(canvas, icon, marginTop = marginTop, overwriteColor = color, heightFraction = 2.4f, marginStart = marginStart)
            }

            // Nothing is drawn, but the view keeps its size and stays in layout.
            DrawMode.NONE -> {  }
        }
    }

    /**
     * Draws a glyph from the icon typeface, centred on the whole view rather than the ring, at
     * text size height/heightFraction, and then the video badge if enabled. A null icon returns
     * before the badge too. With forceVideoIcon true only the badge is drawn; drawBigText relies
     * on this.
     */
    private fun drawIcon(canvas: Canvas?, icon: String?, forceVideoIcon: Boolean = false, heightFraction: Float? = null, overwriteColor: Int? = null, marginTop: Int? = null, marginStart: Int? = null) {
        icon ?: return
        iconTextPaint.textSize = (height / (heightFraction ?: 1.0f))
        // Reset on every call so an override colour from an earlier call does not carry over.
        iconTextPaint.color = overwriteColor ?: with(AlarmClockHelper) { context.kickerGrayDark }
        iconTextPaint.getTextBounds(icon, 0, icon.length, bounds)
        // Text is drawn from its baseline, so adding half the glyph's bounds height to the centre
        // roughly centres the glyph vertically. marginStart moves it right and marginTop moves it
        // down.
        if (!forceVideoIcon) canvas?.drawText(icon, centerX() + (marginStart ?: 0), centerY() + bounds.height() / 2 + (marginTop ?: 0), iconTextPaint)
        if (showVideo) {
            val video = with(AlarmClockHelper) { context.videoIcon }
            videoIconTextPaint.textSize = height / 2f
            videoIconTextPaint.getTextBounds(video, 0, video.length, bounds)
            // Badge text size is height/2. A white disc with a quarter of the glyph width as
            // radius sits at three quarters of the height, under a glyph whose baseline is the
            // bottom edge and whose centre is half a glyph width in from the right edge.
            canvas?.drawCircle(bottomRightX() - bounds.width() / 2f, bottomRightY() / 4f * 3f, (bounds.width() / 4f), whitePaint)
            canvas?.drawText(video, bottomRightX() - bounds.width() / 2f, bottomRightY().toFloat(), videoIconTextPaint)
        }
    }

    /**
     * Text size height/2.1, centred on the view the same way drawIcon centres its glyph.
     */
    private fun drawBigText(canvas: Canvas?, text: String) {
        textBigPaint.textSize = (height / 2.1f)
        textBigPaint.getTextBounds(text, 0, text.length, bounds)
        canvas?.drawText(text, centerX(), centerY() + bounds.height() / 2, textBigPaint)
        if (showVideo) {
            // completeIcon only passes drawIcon's non-null check here. forceVideoIcon keeps it
            // from being drawn, so only the badge appears.
            drawIcon(canvas, with(AlarmClockHelper) { context.completeIcon }, true)
        }
    }

    /**
     * Returns the minute number for rounds that display minutes and the round's fixed label
     * otherwise. A minute of 0 or -1 gives an empty string, so nothing is drawn.
     */
    private fun getCurrentText(): String {
        return if (currentRoundDefinition.shouldDisplayMinute) {
            if (currentMinute == 0 || currentMinute == -1) {
                ""
            } else {
                "$currentMinute"
            }
        } else {
            currentRoundDefinition.text
        }
    }

    /**
     * Extra time 3 gives "+3". Null, 0, or a round that does not display minutes gives null, and
     * drawText then skips the corner.
     */
    private fun getExtraText(): String? {
        return currentMinuteExtraTime?.let {
            if (!currentRoundDefinition.shouldDisplayMinute || it == 0) {
                null
            } else {
                "+$it"
            }
        }
    }

    private fun drawText(canvas: Canvas?) {
        val currentText = getCurrentText()
        val extraText = getExtraText()

        // The white rectangle blanks the right half of the top 40% of the view, covering the right
        // ear and part of the ring. Then the red right-aligned text is drawn with its right edge
        // on the view edge and its baseline at 30% of the height.
        if (extraText != null) {
            val rectLeft = width / 2.0f
            val rectRight = width
            val rectBottom = height * 0.4f

            val extraTextX = width.toFloat()
            val extraTextY = height * 0.3f

            canvas?.drawRect(rectLeft, 0.0f, rectRight.toFloat(), rectBottom, whitePaint)
            canvas?.drawText(extraText, extraTextX, extraTextY, extraTextPaint)
        }

        // The baseline is 9% of the height below the ring centre: 65.5 for a 100 px tall view.
        canvas?.drawText(currentText, circleCenterX(), circleCenterY() + (height * 0.09f), textPaint)


    }

    /**
     * The hands show startDate's time. At 15:30 the hour value is 15.5, so the hour angle is
     * 15.5·30−90 = 375°, just past three o'clock. The minute angle is 30·6−90 = 90°, straight
     * down, because canvas angles grow clockwise from the right.
     */
    private fun drawClock(canvas: Canvas?, outerRadius: Float) {
        // This local shadows the match-minute field, which stays untouched here.
        val currentMinute = (startDate.minute).toInt()
        val currentHour = startDate.hour.toFloat() + currentMinute.toFloat() / 60.0f

        drawOuterLine(canvas, outerRadius)
        drawHourLine(canvas, currentHour)
        drawMinuteLine(canvas, currentMinute)

        drawEars(canvas)
    }

    private fun drawOuterLine(canvas: Canvas?, outerRadius: Float) {
        canvas?.drawCircle(circleCenterX(), circleCenterY(), outerRadius, circleOutlinePaint);
    }


    /**
     * Converts the instant in the device's default time zone, then delegates to the LocalDateTime
     * overload.
     */
    @Deprecated(
        "Date is deprecated - use LocalDateTime instead",
        ReplaceWith("setDate(LocalDateTime.from(Instant.ofEpochMilli(date.time)))", "org.threeten.bp.LocalDateTime", "org.threeten.bp.Instant")
    )
    fun setDate(date: Date) {
        val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(date.time), ZoneId.systemDefault())
        setDate(time)
    }

    /**
     * Resets sport and round to UNDEFINED and BEFORE, so NORMAL mode shows the clock face. It does
     * not call invalidate, so the change appears on the next redraw.
     */
    fun setDate(date: LocalDateTime) {
        startDate = date
        sportstype = Sportstype.UNDEFINED
        currentRoundDefinition = RoundDefinition.BEFORE
    }

    /**
     * Every mode resets the main colour to gray dark, which overwrites the red set by
     * setPushEnabled; call setPushState afterwards to keep it. No invalidate is called.
     */
    fun setDrawMode(mode: DrawMode) {
        drawMode = mode

        when (mode) {
            DrawMode.FAB_CLOCK -> setMainColor(ContextCompat.getColor(context, R.color.gray_dark))
            else -> setMainColor(ContextCompat.getColor(context, R.color.gray_dark))
        }
    }

    /**
     * Recolours only the fill, outline and ear paints. The text, overfill and video paints keep
     * their colours.
     */
    private fun setMainColor(color: Int) {
        filledCirclePaint.color = color
        circleOutlinePaint.color = color
        earPaint.color = color
    }


    private fun drawMinuteLine(canvas: Canvas?, minute: Int) {
        // The minute hand is about 34.4% of the height long and the hour hand 21%. Subtracting 90°
        // puts minute 0 straight up.
        val length = (height * 0.42f) * 0.82f
        val angle = minute.toFloat() * 360.0f / 60.0f - 90.0f

        canvas?.drawLine(circleCenterX(), circleCenterY(), calcEndX(length, angle), calcEndY(length, angle), circleOutlinePaint);
    }

    private fun drawHourLine(canvas: Canvas?, hour: Float) {
        val length = (height * 0.42f) * 0.5f
        val angle = hour * 360.0f / 12.0f - 90.0f

        canvas?.drawLine(circleCenterX(), circleCenterY(), calcEndX(length, angle), calcEndY(length, angle), circleOutlinePaint);
    }

    /**
     * Converts polar to canvas coordinates. Angle 0 points right, and because y grows downward,
     * positive angles turn clockwise; -90° gives a point directly above the centre.
     */
    private fun calcEndX(radius: Float, degrees: Float): Float {
        return (circleCenterX() + radius * cos(Math.toRadians(degrees.toDouble()))).toFloat();
    }

    private fun calcEndY(radius: Float, degrees: Float): Float {
        return (circleCenterY() + radius * sin(Math.toRadians(degrees.toDouble()))).toFloat();
    }

    /**
     * Fills roundsToDraw segments clockwise from the top. Segments beyond the sport's round count
     * use the blue overfill paint and wrap onto the earlier ones. For example, soccer with
     * roundsToDraw 4 paints segment 2 from 270° (the top again) and segment 3 from 450°, over the
     * two halves.
     */
    private fun drawFilling(canvas: Canvas?, degreesToDraw: Float, innerDegreeOffset: Float, innerRect: RectF, outerRect: RectF) {
        for (currRoundCount in 0 until currentRoundDefinition.roundsToDraw) {
            val startDegrees = currRoundCount * degreesToDraw - 90.0f

            if (currRoundCount < sportstype.rounds) {
                drawArcs(canvas, currRoundCount, degreesToDraw, innerDegreeOffset, innerRect, outerRect, startDegrees, filledCirclePaint)
            } else {
                drawArcs(canvas, currRoundCount, degreesToDraw, innerDegreeOffset, innerRect, outerRect, startDegrees, overfillCirclePaint)
            }
        }
    }

    /**
     * Outlines every period segment of the sport, then the ears. outerRect is passed as both
     * rectangles, so both arcs of each outline lie on the outer circle.
     */
    private fun drawStatics(canvas: Canvas?, degreesToDraw: Float, innerDegreeOffset: Float, outerRect: RectF) {
        for (currRoundCount in 0 until sportstype.rounds) {
            val startDegrees = currRoundCount * degreesToDraw - 90.0f
            drawOutlinePath(canvas, startDegrees, degreesToDraw, outerRect, outerRect, innerDegreeOffset)
        }
        drawEars(canvas)
    }

    /**
     * Segments before the last one to draw are filled fully, and the last gets the minute-based
     * partial fill. drawFilling never passes an index at or beyond roundsToDraw.
     */
    private fun drawArcs(canvas: Canvas?, currRoundCount: Int, degreesToDraw: Float, innerDegreeOffset: Float, innerRect: RectF, outerRect: RectF, startDegrees: Float, paint: Paint) {
        if ((currentRoundDefinition.roundsToDraw - 1) > currRoundCount) {
            drawFillPath(canvas, startDegrees, degreesToDraw, innerRect, outerRect, innerDegreeOffset, paint);
        } else if ((currentRoundDefinition.roundsToDraw - 1) == currRoundCount) {
            drawFillPath(canvas, startDegrees, degreesToDraw, innerRect, outerRect, innerDegreeOffset, paint, currentMinute);
        }
    }

    /**
     * Keeps only the hours and minutes, read through the Date getters in the device zone, placed
     * on today's date.
     */
    @Deprecated("Date is deprecated - use LocalDate instead!")
    fun bind(sportstypeId: Int, roundId: Int, date: Date?, drawMode: DrawMode, currentMinute: Int) {
        bind(sportstypeId, roundId, if (date == null) null else LocalDateTime.now().withHour(date.hours).withMinute(date.minutes), drawMode, currentMinute)
    }

    @Deprecated("Date is deprecated - use LocalDate instead!")
    fun bind(sportstypeId: Int, roundId: Int, date: Date?, drawMode: DrawMode) {
        bind(sportstypeId, roundId, if (date == null) null else LocalDateTime.now().withHour(date.hours).withMinute(date.minutes), drawMode)
    }

    /**
     * Stores the minute and extra time before delegating, so the invalidate in initialize already
     * sees them.
     */
    fun bind(sportstypeId: Int, roundId: Int, date: LocalDateTime?, drawMode: DrawMode, currentMinute: Int, currentMinuteExtraTime: Int? = null) {
        this.currentMinute = currentMinute
        this.currentMinuteExtraTime = currentMinuteExtraTime
        bind(sportstypeId, roundId, date, drawMode)
    }

    /**
     * Leaves the minute fields as they were, so a reused view keeps the previous minute.
     */
    fun bind(sportstypeId: Int, roundId: Int, date: LocalDateTime?, drawMode: DrawMode) {
        initialize(sportstypeId, roundId, date, drawMode)
    }

    /**
     * Sets the push state first, which recolours the paints and invalidates, then the video flag,
     * then runs the regular bind. A null current minute becomes 0, which gives an empty minute
     * text and a fully filled last segment.
     */
    fun bind(data: KUiAlarmClockData) {
        setPushState(data.pushEnabled)
        showVideo = data.showVideo
        val sportstypeId = data.sportstype
        val currentPeriod = data.currentPeriod
        val date = data.date
        val drawMode = data.getDrawMode()
        val currentMinute = data.currentMinute
        val currentMinuteExtraTime = data.currentMinuteExtraTime
        bind(sportstypeId, currentPeriod, date, drawMode, currentMinute ?: 0, currentMinuteExtraTime)
    }

    /**
     * A null date becomes today at 12:00, which points both hands straight up in the clock face.
     */
    private fun initialize(sportstype: Int, round: Int, date: LocalDateTime?, drawMode: DrawMode) {
        if (date == null) {
            startDate = LocalDateTime.now().withHour(12).withMinute(0)
        } else {
            startDate = date
        }
        this.drawMode = drawMode
        // An id missing from the table makes fromInt return null, and the undefined sport or the
        // pre-match round is used instead. Sportstype has no id 5.
        this.sportstype = Sportstype.fromInt(sportstype) ?: Sportstype.UNDEFINED
        this.currentRoundDefinition = RoundDefinition.fromInt(round) ?: RoundDefinition.BEFORE
        invalidate()

        // Adjust the touch area
        (parent as? View)?.let { view ->
            view.post {
                // Runs later on the UI thread, so getHitRect reads this view's bounds in parent
                // coordinates once the call has returned and layout has normally been done.
                val delegateArea = Rect()
                // 10 dp on each side, for example 30 px at density 3.
                val extraPadding = (10 * view.context.resources.displayMetrics.density).toInt()

                // The hit rectangle for this view
                getHitRect(delegateArea)

                // Extend the touch area of this view beyond its bounds
                delegateArea.top -= extraPadding
                delegateArea.bottom += extraPadding
                delegateArea.left -= extraPadding
                delegateArea.right += extraPadding

                // A parent holds a single touchDelegate, so this replaces any earlier one; with
                // several clocks in one parent, the last one posted keeps its enlarged area.
                view.touchDelegate = TouchDelegate(delegateArea, this@AlarmClockView)
            }
        }
    }

    /**
     * True for NORMAL, FAB_CLOCK and KICKER; the three final states and NONE return false.
     * View.isClickable is not changed.
     */
    fun checkIfClickable(): Boolean {
        return when (drawMode) {
            DrawMode.COMPLETED,
            DrawMode.ANALYSE,
            DrawMode.CANCELED,
            DrawMode.NONE -> false
            else -> true
        }
    }

    /**
     * The first matching flag wins, in this order: hideIcon, hasAnalysis, isCanceled, isCompleted,
     * showKickerK. A match with both analysis and cancellation shows ANALYSE.
     */
    private fun KUiAlarmClockData.getDrawMode(): AlarmClockView.DrawMode {
        return when {
            hideIcon -> DrawMode.NONE
            hasAnalysis -> DrawMode.ANALYSE
            isCanceled -> DrawMode.CANCELED
            isCompleted -> DrawMode.COMPLETED
            showKickerK -> DrawMode.KICKER
            else -> DrawMode.NORMAL
        }
    }

    /**
     * Two mirrored diagonal strokes in the top corners. In a 100×100 view the inset is 4 and each
     * ear spans 20 by 20, giving (4,24)→(24,4) on the left and (76,4)→(96,24) on the right.
     */
    private fun drawEars(canvas: Canvas?) {
        val earWidth = height * 0.04f
        val earHeight = centerY() * 0.4f;
        val earStartX = centerX() * 0.4f
        val earStartY = earWidth
        canvas?.drawLine(earWidth, earHeight + earStartY, earWidth + earStartX, earWidth + 0.0f, earPaint)
        canvas?.drawLine(width - earWidth - earStartX, earStartY, width - earWidth, earStartY + earHeight, earPaint);
    }

    /**
     * Colours the fill, outline and ears red and redraws. The KICKER branch can still override the
     * outline and ears with forceColor.
     */
    fun setPushEnabled() {
        pushEnabled = true;
        setMainColor(ContextCompat.getColor(context, R.color.kicker_red))
        invalidate();
    }

    fun setPushDisabled() {
        pushEnabled = false
        setMainColor(ContextCompat.getColor(context, R.color.gray_dark))
        invalidate();
    }

    fun togglePushState() {
        if (pushEnabled) {
            setPushDisabled()
        } else {
            setPushEnabled()
        }
    }

    fun setPushState(enabled: Boolean) {
        if (enabled) {
            setPushEnabled()
        } else {
            setPushDisabled()
        }
    }

    /**
     * Read only by the KICKER branch; invalidates even when the values are unchanged.
     */
    fun setMeinKickerState(enabled: Boolean, forceColor: Int? = null) {
        meinKickerEnabled = enabled
        this.forceColor = forceColor
        invalidate()
    }

    /**
     * Draws a full segment as a closed piece of ring, trimming 7° from each end to leave gaps
     * between segments. With soccer's 180° span starting at -90°, the outer arc runs from -83° for
     * 166°. The inner arc starts at 83−(8.5−7) ≈ 81.5° and sweeps −166+4.3 ≈ −161.7°, so the inner
     * edge is slightly shorter and the ends slant.
     */
    private fun drawFillPath(canvas: Canvas?, startDegrees: Float, degreesToDraw: Float, innerRect: RectF, outerRect: RectF, innerDegreeOffset: Float, paint: Paint) {
        val fixDegrees = 7f;
        val outerActualStartDegrees = startDegrees + (fixDegrees)
        val outerActualEndDegrees: Float = (degreesToDraw - (fixDegrees * 2))

        val innerActualStartDegrees: Float = (outerActualStartDegrees + outerActualEndDegrees - (innerDegreeOffset - fixDegrees))
        val innerActualEndDegrees: Float = -outerActualEndDegrees + (innerDegreeOffset / 2.0f);

        drawArcPath(canvas, innerActualStartDegrees, innerActualEndDegrees, outerActualStartDegrees, outerActualEndDegrees, innerRect, outerRect, paint)
    }

    /**
     * Scales the outer sweep by the minutes elapsed in the round, where minute = currentMinute −
     * minuteOffset. In SOCCER_SECOND_HALF_START, match minute 60 gives 15/45, so the sweep is
     * 180/3−14 = 46°. A minute of 0 or less, a minute beyond the round length, or a round with 0
     * minutes keeps the multiplier at 1; currentMinute 0 skips the scaling.
     */
    private fun drawFillPath(canvas: Canvas?, startDegrees: Float, degreesToDraw: Float, innerRect: RectF, outerRect: RectF, innerDegreeOffset: Float, paint: Paint, currentMinute: Int) {

        val actualOuterDegrees: Float
        if (currentMinute != 0) {
            var minute: Int = currentMinute - currentRoundDefinition.minuteOffset
            var degreeMultiplier = 1F
            if (currentRoundDefinition.minutes > 0 && minute > 0 && minute <= currentRoundDefinition.minutes) {
                degreeMultiplier = minute.toFloat() / currentRoundDefinition.minutes
            }

            actualOuterDegrees = degreesToDraw * degreeMultiplier - (7f * 2)
        } else {
            actualOuterDegrees = degreesToDraw - (7f * 2)
        }

        val fixDegrees = 7f;
        val outerActualStartDegrees = startDegrees + (fixDegrees)

        // Same inner-arc formulas as the full segment, applied to the shortened outer sweep.
        val innerActualStartDegrees: Float = (outerActualStartDegrees + actualOuterDegrees - (innerDegreeOffset - fixDegrees))
        val innerActualEndDegrees: Float = -actualOuterDegrees + (innerDegreeOffset / 2.0f);

        drawArcPath(canvas, innerActualStartDegrees, innerActualEndDegrees, outerActualStartDegrees, actualOuterDegrees, innerRect, outerRect, paint)
    }

    /**
     * Builds a new path on each call: the outer arc, then the inner arc with a negative sweep so
     * it runs back. arcTo without forceMoveTo joins the two with a straight line, and close()
     * draws the other straight end.
     */
    private fun drawArcPath(canvas: Canvas?, innerStartDegrees: Float, innerEndDegrees: Float, outerStartDegrees: Float, outerEndDegrees: Float, innerRect: RectF, outerRect: RectF, paint: Paint) {
        val fillPath = Path()

        fillPath.arcTo(outerRect, outerStartDegrees, outerEndDegrees);
        fillPath.arcTo(innerRect, innerStartDegrees, innerEndDegrees);
        fillPath.close()

        canvas?.drawPath(fillPath, paint)
    }

    /**
     * cos(277°) ≈ 0.122, times 0.39/0.32 ≈ 0.149; acos of that is about 81.5°, so the result is
     * about 8.5°.
     */
    private fun calcInnerDegreeOffset(innerRadius: Float, outerRadius: Float): Float {
        val aOuterPointX = cos(Math.toRadians(277.0)) * outerRadius
        return (90.0f - Math.toDegrees(acos(aOuterPointX / innerRadius))).toFloat();
    }


    /**
     * Stroked with the outline paint, whose width draw sets to 5% of the height. The angles follow
     * the full-segment formula of drawFillPath, with innerDegreeOffset/2 shortening the return
     * arc.
     */
    private fun drawOutlinePath(canvas: Canvas?, startDegrees: Float, degreesToDraw: Float, innerRect: RectF, outerRect: RectF, innerDegreeOffset: Float) {
        val fixDegrees = 7f;
        val newStartDegrees = startDegrees + (fixDegrees); //adding extra space for smooth shape
        val finalDegreesToDraw = degreesToDraw - (fixDegrees * 2)
        val outlinePath = Path()
        outlinePath.arcTo(outerRect, newStartDegrees, finalDegreesToDraw);
        outlinePath.arcTo(innerRect, newStartDegrees + finalDegreesToDraw - (innerDegreeOffset - fixDegrees), -finalDegreesToDraw + (innerDegreeOffset / 2.0f));
        outlinePath.close()

        canvas?.drawPath(outlinePath, circleOutlinePaint)
    }

    private fun centerX(): Float {
        return width / 2f
    }

    private fun centerY(): Float {
        return height / 2f
    }

    private fun bottomRightX(): Int {
        return width
    }

    private fun bottomRightY(): Int {
        return height
    }

    private fun circleCenterX(): Float {
        return centerX()
    }

    /**
     * The ring, hands and minute text sit 6.5% of the height below the view centre; icons and big
     * text use centerY instead.
     */
    private fun circleCenterY(): Float {
        return centerY() + (height * 0.065f)
    }

    /**
     * rounds sets the number of ring segments and their 360/rounds span; UNDEFINED has 0, so
     * drawStatics draws no outline segments.
     */
    enum class Sportstype(val id: Int, val rounds: Int) {
        UNDEFINED(0, 0),
        SOCCER(1, 2),
        HANDBALL(2, 2),
        ICEHOCKEY(3, 3),
        BASKETBALL(4, 4),
        FOOTBALL(6, 4);

        companion object {
            /**
             * Built once when the companion loads. associateBy would keep the last entry for a
             * repeated id, but every id here is distinct.
             */
            private val map = Sportstype.values().associateBy(Sportstype::id)
            fun fromInt(type: Int) = map[type]
        }
    }

    /**
     * Draw modes of the clock
     */
    enum class DrawMode {
        /**
         * Normal mode - like for FAB disabled and neutral clock
         */
        NORMAL,
        /**
         * Fab clock always neutral clock
         */
        FAB_CLOCK,
        /**
         * Show the analyse icon instead of any current clock content
         */
        ANALYSE,
        /**
         * Show the complete icon instead of any current clock content
         */
        COMPLETED,
        /**
         * Show the canceled icon instead of any current clock content
         */
        CANCELED,
        /**
         * Show the Kicker K instead of any current clock content
         */
        KICKER,
        /**
         * Show no icon instead of any current clock content
         */
        NONE

    }

    /**
     * All possible round definitions
     */
    enum class RoundDefinition(val id: Int, val minutes: Int, val minuteOffset: Int, val shouldDisplayMinute: Boolean, val roundsToDraw: Int, val text: String, val overrideIcon: Boolean = false) {
        /**
         * minutes is the round length used to scale the partial fill (0 keeps it full), and
         * minuteOffset is subtracted from the match minute first. shouldDisplayMinute picks the
         * minute over the text, roundsToDraw is the number of filled segments, and overrideIcon
         * makes the final states show text instead of an icon.
         */
        BEFORE(0, 0, 0, false, 0, ""),
        SOCCER_FIRST_HALF_START(1, 45, 0, true, 1, "1. HZ"),
        SOCCER_FIRST_HALF_END(2, 0, 45, true, 1, "1. HZ"),
        SOCCER_SECOND_HALF_START(3, 45, 45, true, 2, "2. HZ"),
        SOCCER_SECOND_HALF_END(4, 0, 90, true, 2, "2. HZ"),
        SOCCER_OVERTIME_FIRST_HALF_START(5, 15, 90, true, 3, "1. HZ VL"),
        SOCCER_OVERTIME_FIRST_HALF_END(6, 0, 105, true, 3, "1. HZ VL"),
        SOCCER_OVERTIME_SECOND_HALF_START(7, 15, 105, true, 4, "2. HZ VL"),
        /**
         * With overrideIcon set, a match completed in this round shows this text large instead of
         * the complete icon.
         */
        SOCCER_OVERTIME_SECOND_HALF_END(8, 0, 120, true, 4, "n.V.", true),
        SOCCER_PENALTY_SHOOTOUT_START(9, 0, 120, false, 4, "i.E."),
        SOCCER_PENALTY_SHOOTOUT_END(10, 0, 120, false, 4, "i.E.", true),
        HANDBALL_FIRST_HALF_START(11, 30, 0, true, 1, "1. HZ"),
        HANDBALL_FIRST_HALF_END(12, 0, 30, true, 1, "1. HZ"),
        HANDBALL_SECOND_HALF_START(13, 30, 30, true, 2, "2. HZ"),
        HANDBALL_SECOND_HALF_END(14, 0, 60, true, 2, "2. HZ"),

        /**
         * Handball overtime hides the minute and shows its text in the ring. Its minutes and
         * offsets still scale the partial fill of the last segment.
         */
        HANDBALL_OVERTIME_FIRST_HALF_START(15, 5, 60, false, 3, "i.V."),
        HANDBALL_OVERTIME_FIRST_HALF_END(16, 0, 65, false, 3, "i.V."),
        HANDBALL_OVERTIME_SECOND_HALF_START(17, 5, 65, false, 4, "i.V."),
        HANDBALL_OVERTIME_SECOND_HALF_END(18, 0, 70, false, 4, "n.V.", true),
        HANDBALL_PENALTY_SHOOTOUT_START(19, 0, 70, false, 4, "i.S."),
        HANDBALL_PENALTY_SHOOTOUT_END(20, 0, 70, false, 4, "n.S.", true),

        /**
         * These rounds use offset 0, so currentMinute is compared directly with the period length.
         * For example, minute 5 in ICEHOCKEY_SECOND_THIRD_START gives an outer sweep of
         * 120·5/20−14 = 16°.
         */
        ICEHOCKEY_FIRST_THIRD_START(21, 20, 0, true, 1, "1/3"),
        ICEHOCKEY_FIRST_THIRD_END(22, 0, 0, true, 1, "1/3"),
        ICEHOCKEY_SECOND_THIRD_START(23, 20, 0, true, 2, "2/3"),
        ICEHOCKEY_SECOND_THIRD_END(24, 0, 0, true, 2, "2/3"),
        ICEHOCKEY_THIRD_THIRD_START(25, 20, 0, true, 3, "3/3"),
        ICEHOCKEY_THIRD_THIRD_END(26, 0, 0, true, 3, "3/3"),
        /**
         * Overtime rounds keep roundsToDraw at the sport's round count, so unlike soccer and
         * handball overtime they draw no blue overfill segment.
         */
        ICEHOCKEY_OVERTIME_START(27, 0, 0, false, 3, "OT"),
        ICEHOCKEY_OVERTIME_END(28, 0, 0, false, 3, "OT", true),
        ICEHOCKEY_PENALTY_SHOOTOUT_START(29, 0, 0, false, 3, "i.P."),
        ICEHOCKEY_PENALTY_SHOOTOUT_END(30, 0, 0, false, 3, "n.P.", true),

        BASKETBALL_FIRST_FOURTH_START(31, 10, 0, true, 1, "1/4"),
        BASKETBALL_FIRST_FOURTH_END(32, 0, 0, true, 1, "1/4"),
        BASKETBALL_SECOND_FOURTH_START(33, 10, 0, true, 2, "2/4"),
        BASKETBALL_SECOND_FOURTH_END(34, 0, 0, true, 2, "2/4"),
        BASKETBALL_THIRD_FOURTH_START(35, 10, 0, true, 3, "3/4"),
        BASKETBALL_THIRD_FOURTH_END(36, 0, 0, true, 3, "3/4"),
        BASKETBALL_FOURTH_THIRD_START(37, 10, 0, true, 4, "4/4"),
        BASKETBALL_FOURTH_THIRD_END(38, 0, 0, true, 4, "4/4"),
        BASKETBALL_OVERTIME_START(39, 0, 0, false, 4, "OT"),
        BASKETBALL_OVERTIME_END(40, 0, 0, false, 4, "OT", true),
        FOOTBALL_FIRST_FOURTH_START(41, 15, 0, true, 1, "1/4"),
        FOOTBALL_FIRST_FOURTH_END(42, 0, 0, true, 1, "1/4"),
        FOOTBALL_SECOND_FOURTH_START(43, 15, 0, true, 2, "2/4"),
        FOOTBALL_SECOND_FOURTH_END(44, 0, 0, true, 2, "2/4"),
        FOOTBALL_THIRD_FOURTH_START(45, 15, 0, true, 3, "3/4"),
        FOOTBALL_THIRD_FOURTH_END(46, 0, 0, true, 3, "3/4"),
        FOOTBALL_FOURTH_THIRD_START(47, 15, 0, true, 4, "4/4"),
        FOOTBALL_FOURTH_THIRD_END(48, 0, 0, true, 4, "4/4"),
        FOOTBALL_OVERTIME_START(49, 0, 0, false, 4, "OT"),
        FOOTBALL_OVERTIME_END(50, 0, 0, false, 4, "OT", true);

        companion object {
            /**
             * Ids missing from the table return null.
             */
            private val map = RoundDefinition.values().associateBy(RoundDefinition::id)
            fun fromInt(type: Int) = map[type]
        }
    }

}

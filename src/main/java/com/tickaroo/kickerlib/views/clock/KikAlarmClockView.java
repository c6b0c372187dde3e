/*
 * Draws a round match badge whose content is picked again on every onDraw from the state set by
 * setMinute, setDate and setIsTeam. It shows a red "k" with ring and ears for team games, an
 * analysis or finished icon, "i.E." or "n.V." text, a live minute with a ring that fills over 90
 * minutes plus an overtime ring, or an analog clock for the given date. Paints and bitmaps are
 * built once in the constructor and shared. Several branches change textPaint's color and size,
 * and those changes stay until another branch or a push setter overwrites them. The state setters
 * do not invalidate, so callers must trigger the redraw.
 */
package com.tickaroo.kickerlib.views.clock;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.display.DimensionConverter;

import java.util.Calendar;
import java.util.Date;

/**
 * View to draw a stylized analog clock face.
 */
public class KikAlarmClockView extends View {

	private static final double HOURS_PER_CLOCK = 12.0;
	private static final double MINUTES_PER_CLOCK = 60.0;
	/**
	 * One full turn of the live progress ring equals 90 minutes, and one full overtime turn equals
	 * MINUTES_PER_OVERTIME minutes.
	 */
	private static final double MINUTES_PER_GAME = 90.0;
	private static final double HOUR = 1.0;
	private static final int MINUTES_PER_OVERTIME = 30;

	private static final float DEGREES_360 = 360F;
	private static final float DEGREES_180 = 180F;
	private static final float DEGREES_90 = 90F;

	/**
	 * Pixel offset from the center for the endpoints of the right and left semicircles, so the two
	 * halves sit 2 px apart horizontally.
	 */
	private static final int X_DIFFERENCE_CIRCLE = 1;

	/**
	 * Half of the normal clock size dimension in pixels. calcInnerRadius divides the view size by
	 * it, so a 40 px normal size gives 20, and a 40 px view gets a 2 px center dot.
	 */
	private float CENTER_CIRCLE_MULTIPLIER;

	private static final double hourLineLengthMultiplier = 0.4;
	private static final double minuteLineLengthMultiplier = 0.70;

	/**
	 * Compared against 2, 4 and 8 to grey out the minute text at period ends, and against 4 to
	 * enable the overtime ring.
	 */
	private int currentPeriod;

	private Date date;
	private Paint outerCirclePaint;
	private Paint earPaint;
	private Paint centerCirclePaint;
	private Paint textPaint;
	private Paint pauseRectPaint;
	private Paint hourPaint;
	private Paint minutePaint;

	private Paint outerGreyCirclePaint;
	private Paint gameStatusCirclePaint;
	private Paint gameStatusOvertimeCirclePaint;
	private boolean isTeam;
	/**
	 * Null or "0" means no live minute. Otherwise it is parsed with Integer.parseInt in
	 * drawActive, which throws NumberFormatException for text that is not a plain integer.
	 */
	private String minute;
	private boolean completed;
	private boolean inOvertime;
	private boolean inShootout;
	private boolean hasAnalysis;
	private Bitmap completedIcon;
	private Bitmap analysisIcon;
	private Paint bitmapPaint;
	private Rect bounds;
	/**
	 * Restores the text color in the "i.E." and "n.V." branches after the team branch or the push
	 * setters have changed it.
	 */
	private int black;

	public KikAlarmClockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();

	}

	private void init() {

		int colorGrey = getResources().getColor(R.color.gray_light);
		int colorDarkGrey = getResources().getColor(R.color.gray_dark);
		int colorBlue = getResources().getColor(R.color.text_blue);
		int colorDarkBlue = getResources().getColor(R.color.kicker_overtime_blue);

		black = getResources().getColor(R.color.text_black);
		bounds = new Rect();

		bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

		// the outer circle, the big one (NORMAL)
		outerCirclePaint = new Paint();
		outerCirclePaint.setStyle(Paint.Style.STROKE);
		outerCirclePaint.setAntiAlias(true);
		outerCirclePaint.setStrokeWidth(getContext().getResources()
				.getDimension(R.dimen.alarm_clock_outer_circle_stroke));
		outerCirclePaint.setColor(colorGrey);

		// Ears paint
		earPaint = new Paint();
		earPaint.setStyle(Paint.Style.FILL);
		earPaint.setAntiAlias(true);
		earPaint.setStrokeWidth(2.2f);
		earPaint.setColor(colorGrey);

		// The grey circle for the game-status
		outerGreyCirclePaint = new Paint();
		outerGreyCirclePaint.setStyle(Paint.Style.STROKE);
		outerGreyCirclePaint.setAntiAlias(true);
		outerGreyCirclePaint.setStrokeWidth(getContext().getResources()
				.getDimension(R.dimen.alarm_clock_inner_circle_stroke));
		outerGreyCirclePaint.setColor(colorDarkGrey);

		// center circle
		centerCirclePaint = new Paint();
		centerCirclePaint.setStyle(Paint.Style.FILL);
		centerCirclePaint.setColor(colorGrey);
		centerCirclePaint.setAntiAlias(true);

		// the hour line
		hourPaint = new Paint();
		hourPaint.setStyle(Paint.Style.FILL);
		hourPaint.setAntiAlias(true);
		hourPaint.setStrokeWidth(getContext().getResources().getDimension(
				R.dimen.alarm_clock_hour_line_stroke));
		hourPaint.setColor(colorGrey);

		// the minute line
		minutePaint = new Paint();
		minutePaint.setStyle(Paint.Style.FILL);
		minutePaint.setAntiAlias(true);
		minutePaint.setStrokeWidth(getContext().getResources().getDimension(
				R.dimen.alarm_clock_minute_line_stroke));
		minutePaint.setColor(colorGrey);

		// the big minute number
		textPaint = new Paint();
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(black);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setAntiAlias(true);
		// The font is loaded from assets once for each view instance when it is constructed.
		Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/RingsideNarrow-Black.otf");
		textPaint.setTypeface(typeface);

		// The blue circle for the game-status
		gameStatusCirclePaint = new Paint();
		gameStatusCirclePaint.setStyle(Paint.Style.STROKE);
		gameStatusCirclePaint.setColor(colorBlue);
		gameStatusCirclePaint.setStrokeWidth(getContext().getResources().getDimension(
				R.dimen.alarm_clock_inner_circle_stroke));
		gameStatusCirclePaint.setAntiAlias(true);

		gameStatusOvertimeCirclePaint = new Paint();
		gameStatusOvertimeCirclePaint.setStyle(Paint.Style.STROKE);
		gameStatusOvertimeCirclePaint.setColor(colorDarkBlue);
		gameStatusOvertimeCirclePaint.setAntiAlias(true);
		gameStatusOvertimeCirclePaint.setStrokeWidth(getContext().getResources().getDimension(
				R.dimen.alarm_clock_inner_circle_stroke));

		// Pause-rect
		pauseRectPaint = new Paint();
		pauseRectPaint.setStyle(Paint.Style.FILL);
		pauseRectPaint.setColor(Color.parseColor("#BBBBBB"));
		pauseRectPaint.setAntiAlias(true);

		Resources resources = getContext().getResources();
		completedIcon = BitmapFactory.decodeResource(resources, R.drawable.game_over_normal);
		analysisIcon = BitmapFactory.decodeResource(resources, R.drawable.slideoutmenu_analysis_icon);

		// Read once at construction, so it does not follow later size changes.
		CENTER_CIRCLE_MULTIPLIER = (getContext().getResources().getDimension(R.dimen.k_alarm_clock_size_normal)) / 2;

	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The branches are checked in order and only the first match draws. isTeam wins over
		// everything, and the analysis icon needs both inShootout and inOvertime to be false. The
		// clock is drawn only when every earlier branch failed and date is set. If nothing
		// matches, only the background is drawn.
		super.onDraw(canvas);

		// get center point of view
		Point center = getCenter();

		if (isTeam) {
			drawOuterCircle(canvas, center);
			int colorKik = getResources().getColor(R.color.kicker_red);
			// This red stays on the shared textPaint for later draws until another branch or a
			// push setter sets the color again.
			textPaint.setColor(colorKik);
			textPaint.setTextSize(getRealHeight() / 1.7f);
			String t = "k";

			// Adding half the text height to the center y puts the glyphs roughly in the vertical
			// middle, because drawText takes a baseline.
			textPaint.getTextBounds(t, 0, t.length(), bounds); // get
																// the
																// text-bounds

			canvas.drawText(t, center.x, center.y + bounds.height() / 2, textPaint);
			drawEars(canvas, center);

		} else if (hasAnalysis && !inShootout && !inOvertime) {
			// The icon is offset by width/2.5 and height/1.8 instead of half its size. For a 50 px
			// icon, left = center.x - 20 and top = center.y - 27.8.
			float left = center.x - analysisIcon.getWidth() / 2.5f;
			float top = center.y - analysisIcon.getHeight() / 1.8f;
			canvas.drawBitmap(analysisIcon, left, top, bitmapPaint);
		} else if (inShootout && completed) {

			textPaint.setTextSize(getRealHeight() / 1.7f);
			String t = "i.E.";

			textPaint.getTextBounds(t, 0, t.length(), bounds); // get
																// the
																// text-bounds
			textPaint.setColor(black);
			canvas.drawText(t, center.x, center.y + bounds.height() / 2, textPaint);

		} else if (inOvertime && completed) {

			textPaint.setTextSize(getRealHeight() / 1.7f);
			String t = "n.V.";

			textPaint.getTextBounds(t, 0, t.length(), bounds); // get
																// the
																// text-bounds
			textPaint.setColor(black);
			canvas.drawText(t, center.x, center.y + bounds.height() / 2, textPaint);

		} else if (completed) {
			float left = center.x - completedIcon.getWidth() / 2.2f;
			float top = center.y - completedIcon.getHeight() / 2.2f;

			canvas.drawBitmap(completedIcon, left, top, bitmapPaint);

		} else if (minute != null && !minute.equals("0")) {
			drawActive(canvas, center);

		} else if (date != null) {
			drawOuterCircle(canvas, center);
			drawClock(canvas, center);
			drawEars(canvas, center);

		}

	}

	/**
	 * Draws two filled ovals as ears. save and restore keep the rotations and the translation from
	 * leaking into later drawing. The oval's rect spans horizontally from x to earwidth, not x
	 * plus earwidth.
	 */
	private void drawEars(Canvas canvas, Point center) {

		canvas.save();
		float earwidth = (getRealWidth() / 1.6f);
		float earheight = (getRealHeight() / 6f);
		float x = (getWidth() / 3.75f);

		RectF rect = new RectF(x, 0, earwidth, earheight);

		canvas.rotate(-25, center.x, center.y);
		canvas.drawOval(rect, earPaint);

		canvas.rotate(25, center.x, center.y);
		// earwidth - earwidth cancels, so the shift is realWidth - earwidth - x/2. For a 96x96
		// view with no padding: earwidth 60, earheight 16, x 25.6. This gives a shift of 23.2
		// right and 9 down before the second oval is rotated +25°.
		canvas.translate((earwidth - earwidth + getRealWidth() - earwidth - x * .5f), earheight / 2 + X_DIFFERENCE_CIRCLE);
		canvas.rotate(25, center.x, center.y);

		canvas.drawOval(rect, earPaint);
		canvas.restore();

	}

	/**
	 * Changes coloring of the alarm clock for enabled push notifications.
	 */
	public void setPushEnabled() {
		// The same theme color is applied to the rings, hands, ears, dot and text, and invalidate
		// redraws at once.
		int color = KikThemeHelper.getNumberBoxBackgroundColorResid(getContext());
		gameStatusCirclePaint.setColor(color);
		earPaint.setColor(color);
		outerCirclePaint.setColor(color);
		hourPaint.setColor(color);
		minutePaint.setColor(color);
		textPaint.setColor(color);
		centerCirclePaint.setColor(color);
		invalidate();
	}

	/**
	 * Changes coloring of the alarm clock for disabled push notifications.
	 */
	public void setPushDisabled() {
		// The progress ring and text go to text_blue and the rest to gray_light. The text
		// therefore stays blue rather than the black set in init.
		int textColor = getResources().getColor(R.color.text_blue);
		int whiteColor = getResources().getColor(R.color.gray_light);

		gameStatusCirclePaint.setColor(textColor);
		earPaint.setColor(whiteColor);
		outerCirclePaint.setColor(whiteColor);
		hourPaint.setColor(whiteColor);
		minutePaint.setColor(whiteColor);
		centerCirclePaint.setColor(whiteColor);
		textPaint.setColor(textColor);
		invalidate();
	}

	private void drawActive(Canvas canvas, Point center) {

		if (completed) {
			float left = center.x - completedIcon.getWidth() / 2.2f;
			float top = center.y - completedIcon.getHeight() / 2.2f;

			canvas.drawBitmap(completedIcon, left, top, bitmapPaint);
		} else {
			// The ears and the full grey track are drawn first so the blue progress arcs paint
			// over the track.
			drawEars(canvas, center);
			drawGreyOuterCircle(canvas, center);

			// && binds tighter than ||, so this is three separate minute/period pairs. For
			// example, "45" with period 2 or higher turns the text gray_dark, and that color stays
			// on textPaint afterward.
			if (minute.equals("45") && currentPeriod >= 2 || minute.equals("90") && currentPeriod >= 4
					|| minute.equals("120") && currentPeriod >= 8) {
				textPaint.setColor(getContext().getResources().getColor(R.color.gray_dark));
			}

			textPaint.setTextSize(getRealHeight() / 2.8f);
			textPaint.getTextBounds(minute, 0, minute.length(), bounds); // get
																			// the
																			// text-bounds

			canvas.drawText(minute, center.x, center.y + bounds.height() / 2, textPaint);

			Point startPointRight = getStartPointRight(center);
			Point endPointRight = getEndPointRight(center);

			double m = Integer.parseInt(minute);
			// Example: minute 30 gives 120°, only the right half, sweeping from the top. Minute 60
			// gives 240°, a full right half plus 60° on the left. Minute 100 gives 400°, and the
			// left part is clamped to 180 for a full ring.
			float angleInDegree = (float) (m / MINUTES_PER_GAME) * DEGREES_360;

			if (angleInDegree > DEGREES_180) {

				drawSemicircle(startPointRight.x, startPointRight.y, endPointRight.x, endPointRight.y, canvas,
						gameStatusCirclePaint, 180);
				Point startPointLeft = getStartPointLeft(center);
				Point endPointLeft = getEndPointLeft(center);
				angleInDegree -= DEGREES_180;
				if (angleInDegree > DEGREES_180) {
					angleInDegree = 180;
				}
				drawSemicircle(startPointLeft.x, startPointLeft.y, endPointLeft.x, endPointLeft.y, canvas,
						gameStatusCirclePaint, angleInDegree);

			} else {
				drawSemicircle(startPointRight.x, startPointRight.y, endPointRight.x, endPointRight.y, canvas,
						gameStatusCirclePaint, angleInDegree);
			}

			// The overtime ring shares the same track in a darker blue. Minute 105 gives
			// (15/30)*360 = 180°, which fills only the right half. Minute 120 gives 360°, which
			// fills both halves.
			if (m > MINUTES_PER_GAME && currentPeriod > 4) {
				angleInDegree = (float) ((m - MINUTES_PER_GAME) / MINUTES_PER_OVERTIME) * DEGREES_360;
				startPointRight = getStartPointRight(center);
				endPointRight = getEndPointRight(center);
				if (angleInDegree > DEGREES_180) {

					drawSemicircle(startPointRight.x, startPointRight.y, endPointRight.x, endPointRight.y, canvas,
							gameStatusOvertimeCirclePaint, 180);
					angleInDegree -= DEGREES_180;
					Point startPointLeft = getStartPointLeft(center);
					Point endPointLeft = getEndPointLeft(center);
					if (angleInDegree > DEGREES_180) {
						angleInDegree = 180;
					}
					drawSemicircle(startPointLeft.x, startPointLeft.y, endPointLeft.x, endPointLeft.y, canvas,
							gameStatusOvertimeCirclePaint, angleInDegree);

				} else {
					drawSemicircle(startPointRight.x, startPointRight.y, endPointRight.x, endPointRight.y, canvas,
							gameStatusOvertimeCirclePaint, angleInDegree);
				}

			}

		}

	}

	private void drawGreyOuterCircle(Canvas canvas, Point center) {
		Point startPointRight = getStartPointRight(center);
		Point endPointRight = getEndPointRight(center);

		drawSemicircle(startPointRight.x, startPointRight.y, endPointRight.x, endPointRight.y, canvas,
				outerGreyCirclePaint, 180);

		Point startPointLeft = getStartPointLeft(center);
		Point endPointLeft = getEndPointLeft(center);

		drawSemicircle(startPointLeft.x, startPointLeft.y, endPointLeft.x, endPointLeft.y, canvas,
				outerGreyCirclePaint, 180);
	}

	/**
	 * The right pair sits at x+1 with its start below and end above the center. The left pair sits
	 * at x-1 with its start above and end below. drawSemicircle begins its arc at the end point.
	 */
	private Point getEndPointLeft(Point center) {
		return new Point(center.x - X_DIFFERENCE_CIRCLE, (int) (center.y + (getRealHeight() / 2.2f)));
	}

	private Point getStartPointLeft(Point center) {
		return new Point(center.x - X_DIFFERENCE_CIRCLE, (int) (center.y - (getRealHeight() / 2.2f)));
	}

	private Point getStartPointRight(Point center) {
		return new Point(center.x + X_DIFFERENCE_CIRCLE, (int) (center.y + (getRealHeight() / 2.2f)));
	}

	private Point getEndPointRight(Point center) {
		return new Point(center.x + X_DIFFERENCE_CIRCLE, (int) (center.y - (getRealHeight() / 2.2f)));
	}

	/**
	 * The arc's center is the midpoint of the two points, and the radius is their distance / 2.2.
	 * For a real height of 100, the points are at center ±45, so the distance is 90 and the radius
	 * about 40.9. The start angle points at (x2, y2): -90° (top) for the right half and 90°
	 * (bottom) for the left. A positive sweep runs clockwise on the canvas, so the right half
	 * fills top to bottom and the left half bottom to top.
	 */
	private void drawSemicircle(float x1, float y1, float x2, float y2, Canvas c, Paint paint, float arc) {
		float centerx = (x2 - x1) / 2 + x1;
		float centery = (y2 - y1) / 2 + y1;

		// length of radius
		float r = (float) (Math.sqrt(Math.pow((x2 - x1), 2) + Math.pow(y2 - y1, 2)) / 2.2f);

		float left = centerx - r;
		float upper = centery - r;
		float right = centerx + r;
		float lower = centery + r;
		RectF arcRect = new RectF(left, upper, right, lower);

		float gamma = (float) Math.toDegrees(Math.atan2(y2 - centery, x2 - centerx));
		c.drawArc(arcRect, gamma, arc, false, paint);
	}

	/**
	 * Calendar.HOUR is 0–11 and the default time zone is used. At 3:30, fraction is 0.5, so the
	 * minute hand is half a turn and the hour hand 3.5/12 of a turn. The hands are 0.7 and 0.4 of
	 * half the real height.
	 */
	private void drawClock(Canvas canvas, Point center) {
		double radius = getRealHeight() / 2;

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		int hour = calendar.get(Calendar.HOUR);
		double minutes = calendar.get(Calendar.MINUTE);

		float fraction = (float) (minutes / MINUTES_PER_CLOCK);
		double hourAngle = hour + fraction * HOUR;

		// compute the stop positions of the lines
		PointF ptMinute = getStopPoint(center, (float) (radius * minuteLineLengthMultiplier), fraction);
		PointF ptHour = getStopPoint(center, (float) (radius * hourLineLengthMultiplier),
				(float) (hourAngle / HOURS_PER_CLOCK));

		// draw the lines from the center to the stop positions
		canvas.drawLine(center.x, center.y, ptHour.x, ptHour.y, hourPaint);
		canvas.drawLine(center.x, center.y, ptMinute.x, ptMinute.y, minutePaint);

		// draw the small center point
		canvas.drawCircle(center.x, center.y, calcInnerRadius(), centerCirclePaint);

	}

	/**
	 * Calculates the radius of the inner circle
	 */
	private float calcInnerRadius() {
		float radius;
		// The smaller padded side is divided by CENTER_CIRCLE_MULTIPLIER so the dot scales with
		// the view relative to the normal clock size.
		if (getRealHeight() > getRealWidth()) {
			radius = getRealWidth() / CENTER_CIRCLE_MULTIPLIER;
		} else {
			radius = getRealHeight() / CENTER_CIRCLE_MULTIPLIER;

		}
		return radius;
	}

	private PointF getStopPoint(Point center, float width, float portionOfClock) {

		// Subtracting 90° moves 0 to 12 o'clock. With y growing downward, cos/sin then run
		// clockwise: portion 0.25 gives 0°, the 3 o'clock point.
		double angle = portionOfClock * DEGREES_360 - DEGREES_90;
		angle = (float) (angle * Math.PI / DEGREES_180);

		float x1 = (float) (center.x + Math.cos(angle) * width);
		float y1 = (float) (center.y + Math.sin(angle) * width);
		return new PointF(x1, y1);

	}

	private void drawOuterCircle(Canvas canvas, Point center) {
		int calcRadius = calcRadius();

		canvas.drawCircle(center.x, center.y, calcRadius, outerCirclePaint);
	}

	/**
	 * Sets the date of the alarm clock view. This date is used for showing the
	 * actual time while the game is not running.
	 * 
	 * @param date
	 *            the current date.
	 */
	public void setDate(Date date) {
		// No invalidate happens here, so the new time appears only on the next draw.
		this.date = date;
	}

	/**
	 * Sets the minute, in which the game is. If minute is null or 0 there is no
	 * game running.
	 * 
	 * @param min
	 *            the actual minute
	 * @param isCompleted
	 *            indicates whether the game is completed
	 */
	public void setMinute(String min, int period, boolean isCompleted, boolean inOvertime, boolean inShootout,
			boolean hasAnalysis) {
		// Only stores state; the badge changes when the view is next drawn.
		minute = min;
		this.currentPeriod = period;
		completed = isCompleted;
		this.inOvertime = inOvertime;
		this.inShootout = inShootout;
		this.hasAnalysis = hasAnalysis;

	}

	/**
	 * Indicates whether the game displayed in alarm-clock is a team-game or not
	 */
	public void setIsTeam(boolean isTeam) {
		// Only stores state; when true, onDraw shows the team badge regardless of the game state.
		this.isTeam = isTeam;
	}

	/**
	 * Gets the center point of the view.
	 */
	private Point getCenter() {
		// Uses the full view size including padding, while the radii use the padded size from
		// getRealWidth and getRealHeight.
		int x = getWidth() / 2;
		int y = getHeight() / 2;

		return new Point(x, y);
	}

	/**
	 * Returns the smaller value of either the width or height divided by 2.2
	 * to make it a radius.
	 */
	private int calcRadius() {

		// Example: a padded 100x80 view gives rX 45 and rY 36, so the radius is 36.
		int rX = (int) (getRealWidth() / 2.2f);
		int rY = (int) (getRealHeight() / 2.2f);

		if (rX > rY) {
			return rY;
		}
		return rX;
	}

	/**
	 * Gets the real width of the view minus the view's own padding.
	 */
	private int getRealWidth() {
		// Based on the measured size, so it is 0 until the view has been measured.
		return getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());
	}

	/**
	 * Gets the real height of the view minus the view's own padding.
	 */
	private int getRealHeight() {
		return getMeasuredHeight() - (getPaddingTop() + getPaddingBottom());
	}

	@Override
	public void getHitRect(Rect outRect) {

		// super fills outRect with the view's own bounds first, and the edges are then pushed
		// outward from there.
		super.getHitRect(outRect);
		if (outRect == null) {
			return;
		}

		// Each edge moves out by 4dp converted to pixels, so the touch area grows on all sides.
		outRect.top -= DimensionConverter.dpToPx(getContext(), 4);
		outRect.left -= DimensionConverter.dpToPx(getContext(), 4);
		outRect.right += DimensionConverter.dpToPx(getContext(), 4);
		outRect.bottom += DimensionConverter.dpToPx(getContext(), 4);
	}
}

/*
 * Draws a ring of coloured arcs with an optional title and subtitle centred inside it. setData
 * turns fractions of a full turn into sweep angles and builds one stroke paint per colour.
 * onSizeChanged sets the arc bounds and the centre from the view size, and onDraw lays the arcs
 * end to end clockwise from the top before drawing the text. The setters store their value and
 * request a redraw.
 */
package com.tickaroo.kickerlib.views.opta;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.tickaroo.tiklib.display.DimensionConverter;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KikOptaCircle extends View {
    private static final float COMPLETE_CIRCLE = 360;

    /**
     * Arc bounds, inset by the stroke width on every side so the stroke stays inside the view;
     * replaced on each size change.
     */
    private RectF mOval;
    private TextPaint mTitlePaint;
    private TextPaint mSubtitlePaint;
    private float mStrokeWidth;

    /**
     * Sweep angles in degrees and their paints, matched by index. Arc i is drawn with paint i, so
     * there must be at least as many paints as angles.
     */
    private List<Float> mDegrees;
    private List<Paint> mPaints;

    private float titleSize;
    private float subtitleSize;

    private String title;
    private String subtitle;

    /**
     * Canvas angles start at 3 o'clock and run clockwise, so -90 starts the first arc at 12
     * o'clock.
     */
    private int degreeStart = -90;

    private int centerX;
    private int centerY;

    /**
     * Used as raw pixels and not converted from dp.
     */
    private static final int TEXT_PADDING = 5;

    private int arcIndex;

    /**
     * Multiplies by the display's scaled density, so sizes follow the user's font scale; 26sp at a
     * scaled density of 2 gives 52px.
     */
    private float spToPx(int sp) {
        return sp * getContext().getResources().getDisplayMetrics().scaledDensity;
    }


    public KikOptaCircle(Context context) {
        super(context);
        init();
    }

    public KikOptaCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KikOptaCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(value = 21)
    public KikOptaCircle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {

        this.titleSize = spToPx(26);
        this.subtitleSize = spToPx(16);

        mDegrees = new ArrayList<Float>(3);
        mPaints = new ArrayList<Paint>(3);

        mTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        mTitlePaint.setTextAlign(Paint.Align.CENTER);
        mTitlePaint.setTextSize(titleSize);
        mTitlePaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/RingsideNarrow-Black.otf"));

        mSubtitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        mSubtitlePaint.setTextAlign(Paint.Align.CENTER);
        mSubtitlePaint.setTextSize(subtitleSize);
        mSubtitlePaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/RingsideNarrow-Semibold.otf"));

        mOval = new RectF(0, 0, 0, 0);


        mStrokeWidth = DimensionConverter.dpToPx(getContext(), 4);
    }

    /**
     * Each fraction is multiplied by 360, so 0.25 and 0.75 become sweeps of 90 and 270 degrees.
     * The new angles and paints are added after any already held.
     */
    public void setData(List<Float> degrees, List<Integer> colors) {
        for (Float degree : degrees) {
            mDegrees.add(degree * COMPLETE_CIRCLE);
        }

        for (Integer color : colors) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth);
            paint.setColor(color);
            mPaints.add(paint);
        }

        postInvalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        for (Paint p : mPaints) {
            p.setStrokeWidth(mStrokeWidth);
        }
        postInvalidate();
    }

    /**
     * The value goes to the paint as pixels, unlike the sp sizes converted in init.
     */
    public void setTitleSize(int titleSize){
        this.titleSize = titleSize;
        mTitlePaint.setTextSize(this.titleSize);
        postInvalidate();
    }

    public void setSubtitleSize(int subtitleSize){
        this.subtitleSize = subtitleSize;
        mSubtitlePaint.setTextSize(this.subtitleSize);
        postInvalidate();
    }

    public void setTitle(String title){
        this.title = title;
        postInvalidate();
    }

    public void setSubtitle(String subtitle){
        this.subtitle = subtitle;
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the stroke width as it stands when the size changes.
        mOval = new RectF(mStrokeWidth, mStrokeWidth, w - mStrokeWidth, h - mStrokeWidth);
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reset on every draw so the arcs always begin at the top. With sweeps of 90 and 270, the
        // first arc covers -90 to 0 and the second 0 to 270.
        degreeStart = -90;
        float arcStart = degreeStart;
        arcIndex = 0;
        for (Float degree : mDegrees) {
            canvas.drawArc(mOval, arcStart, degree, false, mPaints.get(arcIndex));
            arcStart += degree;
            arcIndex++;
        }


        if (StringUtils.isNotEmpty(title)) {
            // The baseline sits TEXT_PADDING pixels above the centre, so the title rests just
            // above the middle.
            canvas.drawText(title, centerX, centerY - TEXT_PADDING, mTitlePaint);
        }

        if (StringUtils.isNotEmpty(subtitle)) {
            // The baseline is one subtitle text size plus the padding below the centre, which
            // places the subtitle under the title.
            canvas.drawText(subtitle, centerX, centerY + mSubtitlePaint.getTextSize() + TEXT_PADDING, mSubtitlePaint);
        }




    }


}

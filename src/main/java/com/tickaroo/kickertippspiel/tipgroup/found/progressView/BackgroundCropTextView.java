/*
 * Draws bold text over a solid backdrop whose centre is cut out as a transparent circle crossed by
 * a horizontal band. init prepares a backdrop fill paint and an erasing paint. Each onDraw paints
 * the backdrop into a fresh bitmap, erases the circle and band, copies the result to the view
 * canvas, and then lets the text view draw its text above it.
 */
package com.tickaroo.kickertippspiel.tipgroup.found.progressView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.views.textview.KikBoldTextView;
import com.tickaroo.kickertippspiel.R;

public class BackgroundCropTextView extends KikBoldTextView {

    /**
     * Paints transparent pixels in SRC_OUT mode, so every shape drawn with it becomes a hole in
     * the backdrop bitmap.
     */
    private Paint mainPaint;
    /**
     * Holds the backdrop colour, which starts as kicker_red and is changed through setColor.
     */
    private Paint rectPaint;

    public BackgroundCropTextView(Context context) {
        super(context);
        init();
    }

    public BackgroundCropTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundCropTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BackgroundCropTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap backgroundBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas backgroundCanvas = new Canvas(backgroundBitmap);

        backgroundCanvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), rectPaint);

        float x = getWidth() / 2.0f;
        float y = getHeight() / 2.0f;

        // Filled with the default style and centred; for a 100 by 68 view the hole is centred at
        // 50,34 with radius 20.
        backgroundCanvas.drawCircle(x, y, getHeight() / 3.4f, mainPaint);

        float strokeWidth = (float) getHeight() / 16.0f;
        // Width is applied after the circle because it only shapes the line; height 68 gives a
        // band 4.25 pixels thick.
        mainPaint.setStrokeWidth(strokeWidth);
        backgroundCanvas.drawLine(0f, y, getWidth(), y, mainPaint);

        // draw bitmap on composed canvas
        canvas.drawBitmap(backgroundBitmap, 0, 0, null);

        // Text is drawn last so it stays visible above the backdrop and the cut-out.
        super.onDraw(canvas);
    }

    private void init() {
        mainPaint = new Paint();
        mainPaint.setColor(Color.TRANSPARENT);
        mainPaint.setAntiAlias(true);
        mainPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        rectPaint = new Paint();
        rectPaint.setColor(ContextCompat.getColor(getContext(), R.color.kicker_red));
    }

    /**
     * Important: If the parameter int is not a color resource id, this has no effect.
     */
    public void setColor(@ColorRes int color) {
        try {
            // ContextCompat.getColor throws Resources.NotFoundException for an id that is not a
            // colour resource, so the catch leaves the previous colour in place.
            rectPaint.setColor(ContextCompat.getColor(getContext(), color));
        } catch (Resources.NotFoundException notFoundException) {
            //If the parameter int is not a color resource id, this has no effect.
        }
    }
}

/*
 * Draws the image over a solid backdrop with a transparent circle and a horizontal band cut out of
 * its centre. Each constructor calls init to set up the two paints. Each onDraw builds the
 * backdrop offscreen, copies it to the view canvas, then lets AppCompatImageView draw the image on
 * top.
 */
package com.tickaroo.kickertippspiel.tipgroup.found.progressView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.tickaroo.kickertippspiel.R;

public class BackgroundCropImageView extends AppCompatImageView {

    /**
     * Transparent paint in SRC_OUT mode, so whatever it draws clears the offscreen pixels beneath
     * instead of painting.
     */
    private Paint mainPaint;
    private Paint rectPaint;

    public BackgroundCropImageView(Context context) {
        super(context);
        init();
    }

    public BackgroundCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An offscreen bitmap keeps the erasing paint from clearing anything already on the view
        // canvas.
        Bitmap backgroundBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas backgroundCanvas = new Canvas(backgroundBitmap);

        backgroundCanvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), rectPaint);

        float x = getWidth() / 2.0f;
        float y = getHeight() / 2.0f;

        // The circle is filled because the paint keeps its default fill style; for a height of 68
        // the hole has radius 20.
        backgroundCanvas.drawCircle(x, y, getHeight() / 3.4f, mainPaint);

        float strokeWidth = (float) getHeight() / 16.0f;
        // The line is the only shape that uses stroke width, so it is set here. For a height of 68
        // the cut band is 4.25 pixels thick.
        mainPaint.setStrokeWidth(strokeWidth);
        backgroundCanvas.drawLine(0f, y, getWidth(), y, mainPaint);

        canvas.drawBitmap(backgroundBitmap, 0, 0, null);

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

    public void setColor(@ColorRes int color) {
        // Only the backdrop fill changes, and it shows on the next draw because nothing here calls
        // invalidate.
        rectPaint.setColor(ContextCompat.getColor(getContext(), color));
    }
}

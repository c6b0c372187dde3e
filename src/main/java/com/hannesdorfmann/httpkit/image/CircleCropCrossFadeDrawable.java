/*
 * Cross-fades between two circle-cropped bitmaps. Each bitmap is wrapped in a CircleCropDrawable
 * kept at this drawable's bounds. startTransition arms the fade, and draw computes an alpha from
 * elapsed time on each frame and keeps invalidating until the fade completes. resetTransition sets
 * alpha back to 0, so only the start bitmap is drawn.
 */
package com.hannesdorfmann.httpkit.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Fades from a start bitmap (the placeholder) to an end bitmap (the loaded image), both cropped to
 * a circle, once startTransition is called.
 */
public class CircleCropCrossFadeDrawable extends Drawable {

    private Bitmap start;
    private Bitmap end;
    private CircleCropDrawable startDrawable;
    private CircleCropDrawable endDrawable;

    /**
     * A value of -1 means the fade has no clock yet: the first draw after startTransition sets it,
     * so the fade starts when it is first drawn.
     */
    private long startTimeMillis = -1;
    private int durationMillis;
    private boolean running;

    public Bitmap getStart() {
        return start;
    }

    public void setStart(Bitmap start) {
        this.start = start;
        // A new wrapper gets the current bounds here, since onBoundsChange runs only when the
        // bounds change.
        startDrawable = start == null ? null : new CircleCropDrawable(start);
        applyBounds(startDrawable);
        invalidateSelf();
    }

    public Bitmap getEnd() {
        return end;
    }

    public void setEnd(Bitmap end) {
        this.end = end;
        endDrawable = end == null ? null : new CircleCropDrawable(end);
        applyBounds(endDrawable);
        invalidateSelf();
    }

    public void startTransition(int durationMillis) {
        this.durationMillis = durationMillis;
        startTimeMillis = -1;
        running = true;
        invalidateSelf();
    }

    /**
     * Shows the start bitmap again.
     */
    public void resetTransition() {
        running = false;
        startTimeMillis = -1;
        invalidateSelf();
    }

    private void applyBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(getBounds());
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        applyBounds(startDrawable);
        applyBounds(endDrawable);
    }

    @Override
    public void draw(Canvas canvas) {
        int alpha = 0;
        if (running) {
            if (startTimeMillis < 0) {
                startTimeMillis = SystemClock.uptimeMillis();
            }
            // Worked example: with a duration of 300 ms and 150 ms elapsed, progress is 0.5, so
            // alpha is 127. The start bitmap is then drawn at 128 and the end bitmap at 127. A
            // duration of 0 or less jumps straight to alpha 255.
            float progress = durationMillis <= 0 ? 1f : (float) (SystemClock.uptimeMillis() - startTimeMillis) / durationMillis;
            alpha = (int) (0xFF * Math.min(progress, 1f));
            // Requesting another draw drives the animation frame by frame until progress reaches
            // 1.
            if (progress < 1f) {
                invalidateSelf();
            }
        }
        // The start bitmap is skipped once fully faded, and the end bitmap is skipped before the
        // fade begins.
        if (startDrawable != null && alpha < 0xFF) {
            startDrawable.setAlpha(0xFF - alpha);
            startDrawable.draw(canvas);
        }
        if (endDrawable != null && alpha > 0) {
            endDrawable.setAlpha(alpha);
            endDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (startDrawable != null) {
            startDrawable.setColorFilter(colorFilter);
        }
        if (endDrawable != null) {
            endDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

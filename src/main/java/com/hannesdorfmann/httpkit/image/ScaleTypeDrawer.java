/*
 * Draws a bitmap into a width by height area the way an ImageView with the given scale type would.
 * Each case builds a matrix from bitmap space to the area, and a null bitmap draws nothing.
 */
package com.hannesdorfmann.httpkit.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Draws a bitmap into a width x height area the way an ImageView with the given scale type would.
 */
final class ScaleTypeDrawer {

    static void draw(Bitmap bitmap, ImageView.ScaleType scaleType, float width, float height, Canvas canvas, Paint paint) {
        if (bitmap == null) {
            return;
        }
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // A null scale type falls through to the default branch, which centres like FIT_CENTER.
        switch (scaleType == null ? ImageView.ScaleType.FIT_CENTER : scaleType) {
            case CENTER:
                matrix.setTranslate((width - bw) / 2f, (height - bh) / 2f);
                break;
            case CENTER_CROP: {
                // The larger ratio fills the area and the overflow is split evenly, so the bitmap
                // is cropped equally on both sides.
                float scale = Math.max(width / bw, height / bh);
                matrix.setScale(scale, scale);
                matrix.postTranslate((width - bw * scale) / 2f, (height - bh * scale) / 2f);
                break;
            }
            case CENTER_INSIDE: {
                // The bitmap is never scaled up. For example, a 50x50 bitmap in a 100x200 area
                // gives min(1, 2) = 1 and is only centred.
                float scale = Math.min(1f, Math.min(width / bw, height / bh));
                matrix.setScale(scale, scale);
                matrix.postTranslate((width - bw * scale) / 2f, (height - bh * scale) / 2f);
                break;
            }
            case FIT_XY:
                matrix.setScale(width / bw, height / bh);
                break;
            case FIT_START:
                matrix.setRectToRect(new RectF(0, 0, bw, bh), new RectF(0, 0, width, height), Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                matrix.setRectToRect(new RectF(0, 0, bw, bh), new RectF(0, 0, width, height), Matrix.ScaleToFit.END);
                break;
            // MATRIX keeps the identity matrix, so the bitmap is drawn unscaled at the top-left.
            case MATRIX:
                break;
            default:
                matrix.setRectToRect(new RectF(0, 0, bw, bh), new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
                break;
        }
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}

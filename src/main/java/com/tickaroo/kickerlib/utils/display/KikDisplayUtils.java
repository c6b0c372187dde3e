package com.tickaroo.kickerlib.utils.display;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

public class KikDisplayUtils {

    /**
     * Width in pixels of the default display as reported by Display.getSize, which can be smaller
     * than the physical panel because system decorations are left out.
     */
    public static int getDisplayWidth(Context ctx){
        final WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display disply = wm.getDefaultDisplay();
        Point size = new Point();
        disply.getSize(size);
       return size.x;

    }

    /**
     * Height counterpart of getDisplayWidth, with the same rules.
     */
    public static int getDisplayHeight(Context ctx){
        final WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);

        Display disply = wm.getDefaultDisplay();
        Point size = new Point();
        disply.getSize(size);
        return size.y;

    }

    /**
     * Calls the waiter at once if the view already has both sides above 0. Otherwise it waits for
     * the first pre-draw pass where they are, and calls it once then.
     */
    public static void measureLongestSide(final ImageView imageView, final KikMeasureResponseWaiter waiter) {
        int size = measureSides(imageView);
        if (size > 0) {
            waiter.onBiggestSizeMeasured(getImageDisplayType(size));
        } else {
            // Add onPredrawListener, if size is not available at the moment
            ViewTreeObserver vto = imageView.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    int size = measureSides(imageView);
                    // Consider imageview measured, if we have a size > 0
                    if (size > 0) {
                        waiter.onBiggestSizeMeasured(getImageDisplayType(size));
                        // Removing the listener after the first success keeps the waiter from
                        // being called again on every later frame.
                        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    // Returning true lets the current draw go ahead, whether or not a size was
                    // found yet.
                    return true;
                }
            });
        }
    }

    /**
     * Returns longest side - either height or width of the imageview. Return -1 if height or width
     * could not be determined
     * @param imageView
     * @return
     */
    private static int measureSides(final ImageView imageView){
        int finalHeight, finalWidth;
        finalHeight = imageView.getHeight();
        finalWidth = imageView.getWidth();

        if (finalHeight > 0 && finalWidth > 0) { // Check width & height > 0 -> otherwise measurment has not finished
            int bigestSize = -1;
            if(finalHeight > finalWidth){
                bigestSize = finalHeight;
            } else {
                bigestSize = finalWidth;
            }
            return bigestSize;
        }
        return -1;
    }

    public static String getDisplayType(ImageView imageView) {

        // measureSides would also give -1 for a zero width, so both paths return null for an
        // unmeasured view.
        if (imageView.getWidth() == 0) {
            //imageView has not been measured yet
            return null;
        }

        int bigestSize = measureSides(imageView);

        if (bigestSize > 0) {
            return getImageDisplayType(bigestSize);
        } else {
            return null;
        }

    }

    /**
     * converts dp to pixel based on the display density
     *
     * @param ctx
     * @param dpValue dpi value
     * @return converted dp value
     */
    public static int dpToPixel(Context ctx, int dpValue) {
        // Get the screen's density scale
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        int pixels = (int) (dpValue * scale + 0.5f);
        // The + 0.5f before the int cast rounds to the nearest pixel for positive input, e.g. 11
        // dp at density 1.5 gives 16.5 + 0.5 = 17.
        return pixels;
    }

    /**
     * Takes the longest side in pixels, as measured on the view. Thresholds are checked from the
     * largest down and the first match wins, e.g. 150 gives "xxl", 100 gives "xl", 35 gives "xs",
     * 27 gives "l", 22 gives "m", and anything below 20 gives "s".
     */
    public static String getImageDisplayType(int bigestSide) {
        if (bigestSide >= 140) {
            return "xxl";
        } else if (bigestSide >= 60) {
            return "xl";
        } else if (bigestSide >= 30) {
            return "xs";
        } else if (bigestSide >= 25) {
            return "l";
        } else if (bigestSide >= 20) {
            return "m";
        }
        else {
            return "s";
        }
    }

    /**
     * This listener will be called as soon as a biggest side of imageview will be measured and the final display type is calculated for the display dpi.
     */
    public interface KikMeasureResponseWaiter {

        /**
         * Will pass the final display type (ex. s,m,l,xl,xs,xxl) for the imageview display configuration for which the image is requested!
         * @param displayType
         */
        void onBiggestSizeMeasured(String displayType);
    }
}

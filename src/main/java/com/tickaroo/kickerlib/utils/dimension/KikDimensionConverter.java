package com.tickaroo.kickerlib.utils.dimension;

import android.content.Context;

/**
 * Converts between dp and pixels with the density of the display.
 */
public class KikDimensionConverter {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}

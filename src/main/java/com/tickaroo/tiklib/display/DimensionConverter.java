package com.tickaroo.tiklib.display;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts between density independent pixels and pixels with the context's display metrics.
 */
public class DimensionConverter {

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}

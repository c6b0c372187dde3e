/*
 * Describes the current display. Width and height come in pixels from the default display. The
 * configuration's screen size class, density bucket and orientation are mapped to this package's
 * enums, and densities that match no bucket exactly are rounded up to the next bucket.
 */
package com.tickaroo.tiklib.display;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {

    public static int getDisplayWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width;
        // API level 13 is the same level as HONEYCOMB_MR2 in getDisplayHeight. From there on
        // getSize fills a Point, and older releases use the deprecated getWidth.
        if (Build.VERSION.SDK_INT >= 13) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        }
        else {
            width = display.getWidth();
        }
        return width;
    }

    public static int getDisplayHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int height;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            height = size.y;
        }
        else {
            height = display.getHeight();
        }
        return height;
    }

    public static ScreenSize getScreenSizeIdentifier(Context context) {
        // The mask keeps only the size bits of screenLayout. A value that matches no listed size,
        // such as SCREENLAYOUT_SIZE_UNDEFINED, maps to UNDEFINED.
        int screenSizeMask = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSizeMask) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return ScreenSize.LARGE;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return ScreenSize.NORMAL;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return ScreenSize.SMALL;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return ScreenSize.XLARGE;
            default:
                return ScreenSize.UNDEFINED;
        }
    }

    public static ScreenDensity getScreenResolutionIdentifier(Context context) {
        int screenDpi = context.getResources().getDisplayMetrics().densityDpi;
        // Exact platform densities map directly. DENSITY_TV is matched only here, because the
        // fallback never returns TV.
        switch (screenDpi) {
            case DisplayMetrics.DENSITY_LOW:
                return ScreenDensity.LDPI;
            case DisplayMetrics.DENSITY_MEDIUM:
                return ScreenDensity.MDPI;
            case DisplayMetrics.DENSITY_TV:
                return ScreenDensity.TV;
            case DisplayMetrics.DENSITY_HIGH:
                return ScreenDensity.HDPI;
            case DisplayMetrics.DENSITY_XHIGH:
                return ScreenDensity.XHDPI;
            case DisplayMetrics.DENSITY_XXHIGH:
                return ScreenDensity.XXHDPI;
            case DisplayMetrics.DENSITY_XXXHIGH:
                return ScreenDensity.XXXHDPI;
            default:
                return getUnknownResolutionIdentifier(screenDpi);
        }
    }

    /**
     * Rounds an unlisted dpi up to the next bucket: 280 is above HIGH (240) and at most XHIGH
     * (320), so it gives XHDPI. Both 0 and anything above XXXHIGH (640) give UNKNOWN.
     */
    private static ScreenDensity getUnknownResolutionIdentifier(int densityDpi) {
        if (densityDpi == 0) {
            return ScreenDensity.UNKNOWN;
        }
        if (densityDpi <= DisplayMetrics.DENSITY_LOW) {
            return ScreenDensity.LDPI;
        }
        if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return ScreenDensity.MDPI;
        }
        if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            return ScreenDensity.HDPI;
        }
        if (densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
            return ScreenDensity.XHDPI;
        }
        if (densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return ScreenDensity.XXHDPI;
        }
        if (densityDpi <= DisplayMetrics.DENSITY_XXXHIGH) {
            return ScreenDensity.XXXHDPI;
        }
        return ScreenDensity.UNKNOWN;
    }

    public static Orientation getOrientationIdentifier(Context context) {
        // Only ORIENTATION_LANDSCAPE gives LANDSCAPE, and every other value, square or undefined
        // included, falls to PORTRAIT.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return Orientation.LANDSCAPE;
        }
        else {
            return Orientation.PORTRAIT;
        }
    }
}

/*
 * Reads system bar heights in pixels. For the action bar height, each of three R classes is tried
 * in turn: the class is loaded by name, its nested attr class is found, the static actionBarSize
 * id is read, and that attribute is resolved in the context's theme. The first positive size wins,
 * and -1 means none was found. Status and navigation bar heights come from platform dimension
 * resources looked up by name, with 0 when the resource is absent.
 */
package com.tickaroo.tiklib.display;

import android.content.Context;
import android.util.TypedValue;

import java.lang.reflect.Field;

public class BarUtils {

    private static final String DIMEN_IDENTIFIER = "dimen";
    private static final String ANDROID_IDENTIFIER = "android";
    private static final String STATUS_BAR_HEIGHT_IDENTIFIER = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT_IDENTIFIER = "navigation_bar_height";

    private static final String ACTION_BAR_SIZE = "actionBarSize";
    private static final String ATTR_CLASS = "attr";

    private static final String NATIVE_ATTR_CLASS = "android.R";
    private static final String APPCOMPAT_ATTR_CLASS = "androidx.appcompat.R";
    private static final String ACTIONBARSHERLOCK_ATTR_CLASS = "com.actionbarsherlock.R";

    /**
     * Equals the -1 that the action bar lookup returns when no size resolves.
     */
    public static final int NO_VALUE_FOUND = -1;

    /**
     * Get ActionBar height based on referenced theme.
     * 
     * @return the ActionBar height in px or -1 if none was found
     */
    public static int getActionBarHeight(Context context) {
        // Stays -1 unless a lookup gives a positive size, which is returned at once, so the value
        // that reaches the end is always -1.
        int actionBarSize = -1;

        // try native action bar
        try {
            // Order matters: the platform attribute is tried first, then the AppCompat one, then
            // the third library's. A class that is not in the app only prints its stack trace, and
            // the next class is tried.
            Class<?> nativeR = Class.forName(NATIVE_ATTR_CLASS);
            actionBarSize = getActionBarSizeValueOfR(context, nativeR);

            if (actionBarSize != -1) {
                return actionBarSize;
            }
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // try support library
        try {
            Class<?> appCompatR = Class.forName(APPCOMPAT_ATTR_CLASS);
            actionBarSize = getActionBarSizeValueOfR(context, appCompatR);

            if (actionBarSize != -1) {
                return actionBarSize;
            }
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // try ActionBarSherlock
        try {
            Class<?> actionBarSherlockR = Class.forName(ACTIONBARSHERLOCK_ATTR_CLASS);
            actionBarSize = getActionBarSizeValueOfR(context, actionBarSherlockR);

            if (actionBarSize != -1) {
                return actionBarSize;
            }
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return actionBarSize;
    }

    /**
     * For a static field, getInt ignores its argument. Any failure, such as a missing field, gives
     * -1.
     */
    private static int getResId(final String variableName, final Class<?> c) {
        int id;
        try {
            final Field idField = c.getDeclaredField(variableName);
            id = idField.getInt(idField);
            return id;
        }
        catch (final Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns -1 in any of these cases: the R class has no nested attr class, the attribute id is
     * missing, the theme does not resolve the attribute, or the size converts to zero or less.
     */
    private static int getActionBarSizeValueOfR(final Context context, Class rClass) {
        final TypedValue tv = new TypedValue();
        Class<?> attrClass = getSubClass(rClass, ATTR_CLASS);
        if (attrClass != null) {
            int actionBarSizeId = getResId(ACTION_BAR_SIZE, attrClass);
            if (actionBarSizeId != -1) {
                if (context.getTheme().resolveAttribute(actionBarSizeId, tv, true)) {
                    // Converts the resolved dimension to pixels with the display metrics; for
                    // example, 56dp at density 2.0 gives 112 px.
                    int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());

                    // Positive result
                    if (actionBarHeight > 0) {
                        return actionBarHeight;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Matches public nested classes by simple name, ignoring case, so "attr" finds R.attr. Returns
     * null when nothing matches.
     */
    private static Class getSubClass(Class rClass, String name) {
        Class[] classes = rClass.getClasses();
        for (Class clazz : classes) {
            if (clazz.getSimpleName().equalsIgnoreCase(name)) {
                return clazz;
            }
        }
        return null;
    }

    /**
     * 
     * @param context
     * @return the size of the statusbar in px
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimension, and the check turns
        // that into a height of 0.
        int resourceId = context.getResources().getIdentifier(STATUS_BAR_HEIGHT_IDENTIFIER, DIMEN_IDENTIFIER, ANDROID_IDENTIFIER);
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 
     * @param context
     * @return the size of the navigation bar in px
     */
    public static int getNavigationBarHeight(Context context) {
        // Same lookup as for the status bar; without the resource the height is 0.
        int resourceId = context.getResources().getIdentifier(NAVIGATION_BAR_HEIGHT_IDENTIFIER, DIMEN_IDENTIFIER, ANDROID_IDENTIFIER);
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}

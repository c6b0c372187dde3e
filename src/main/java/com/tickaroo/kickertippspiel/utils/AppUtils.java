package com.tickaroo.kickertippspiel.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the version of the installed app package.
 */
public class AppUtils {

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getApplicationVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    /**
     * Returns null when the package lookup fails.
     */
    public static String getApplicationVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionName : null;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            ExceptionLogger.logHandled(e);
            return null;
        }
    }
}

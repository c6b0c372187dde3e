/*
 * Sends handled exceptions and log messages to Firebase Crashlytics when the build flag
 * CRASHLYTICS_ENABLED is set. Otherwise it prints the stack trace or writes to the Android debug
 * log under the tag "kicker".
 */
package com.tickaroo.kickertippspiel.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tickaroo.kickertippspiel.BuildConfig;

public class ExceptionLogger {

    public static void logHandled(final Throwable throwable) {
        if (BuildConfig.CRASHLYTICS_ENABLED) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } else {
            throwable.printStackTrace();
        }
    }

    public static void logMsg(final String msg) {
        if (BuildConfig.CRASHLYTICS_ENABLED) {
            FirebaseCrashlytics.getInstance().log(msg);
        } else {
            Log.d("kicker", msg);
        }
    }
}

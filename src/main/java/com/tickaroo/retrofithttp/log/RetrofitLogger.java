package com.tickaroo.retrofithttp.log;

import android.util.Log;

/**
 * Log output of the http layer (interceptors, authentication); silent unless logging is switched on.
 */
public class RetrofitLogger {

    private static final String TAG = "RetrofitHttp";

    private static volatile boolean logging;

    public static void setLogging(boolean enabled) {
        logging = enabled;
    }


    public static void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }

    public static void log(Throwable t) {
        if (logging) {
            Log.d(TAG, t.getMessage(), t);
        }
    }

    public static void error(Throwable t) {
        if (logging) {
            Log.e(TAG, t.getMessage(), t);
        }
    }
}

/*
 * Forwards each Logger call unchanged to android.util.Log at the matching priority, from verbose
 * to error, with or without a Throwable, and returns what Log returns.
 */
package com.hannesdorfmann.httpkit.image.photoview.log;

import android.util.Log;

/**
 * The Logger that LogManager starts with: writes to android.util.Log.
 */
public class LoggerDefault implements Logger {

    /**
     * Each method returns the int that Log gives back, which is the number of bytes written, so a
     * caller going through Logger sees the same value as a direct Log call.
     */
    @Override
    public int v(String tag, String message) {
        return Log.v(tag, message);
    }

    @Override
    public int v(String tag, String message, Throwable t) {
        return Log.v(tag, message, t);
    }

    @Override
    public int d(String tag, String message) {
        return Log.d(tag, message);
    }

    @Override
    public int d(String tag, String message, Throwable t) {
        return Log.d(tag, message, t);
    }

    @Override
    public int i(String tag, String message) {
        return Log.i(tag, message);
    }

    @Override
    public int i(String tag, String message, Throwable t) {
        return Log.i(tag, message, t);
    }

    @Override
    public int w(String tag, String message) {
        return Log.w(tag, message);
    }

    @Override
    public int w(String tag, String message, Throwable t) {
        return Log.w(tag, message, t);
    }

    @Override
    public int e(String tag, String message) {
        return Log.e(tag, message);
    }

    @Override
    public int e(String tag, String message, Throwable t) {
        return Log.e(tag, message, t);
    }
}

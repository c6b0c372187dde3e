/*
 * Contract of five method pairs, v, d, i, w and e, each taking a tag and a message, optionally a
 * Throwable, and returning an int.
 */
package com.hannesdorfmann.httpkit.image.photoview.log;

public interface Logger {
    int v(String tag, String message);

    int v(String tag, String message, Throwable t);

    int d(String tag, String message);

    int d(String tag, String message, Throwable t);

    int i(String tag, String message);

    int i(String tag, String message, Throwable t);

    int w(String tag, String message);

    int w(String tag, String message, Throwable t);

    int e(String tag, String message);

    int e(String tag, String message, Throwable t);
}

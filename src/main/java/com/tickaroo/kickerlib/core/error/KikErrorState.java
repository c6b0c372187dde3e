package com.tickaroo.kickerlib.core.error;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.httpkit.exception.UnexpectedHttpStatusCodeException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * What went wrong while loading: no connection, a timeout, an error answer of the server, or
 * anything else.
 */
public enum KikErrorState {

    NO_CONNECTION, TIMEOUT, SERVER, UNKNOWN;

    /**
     * The state of an error, judged from the exception and its causes.
     */
    public static KikErrorState from(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof UnknownHostException || t instanceof ConnectException) {
                return NO_CONNECTION;
            }
            if (t instanceof SocketTimeoutException || t instanceof InterruptedIOException) {
                return TIMEOUT;
            }
            if (t instanceof retrofit.RetrofitError && ((retrofit.RetrofitError) t).getResponse() != null
                    || t instanceof retrofit2.HttpException || t instanceof UnexpectedHttpStatusCodeException) {
                return SERVER;
            }
        }
        return UNKNOWN;
    }

    /**
     * As {@link #from(Throwable)}, and without a network on the device the state is always
     * NO_CONNECTION.
     */
    @SuppressWarnings("deprecation")
    public static KikErrorState from(Throwable e, Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm != null ? cm.getActiveNetworkInfo() : null;
            if (network == null || !network.isConnected()) {
                return NO_CONNECTION;
            }
        }
        return from(e);
    }
}

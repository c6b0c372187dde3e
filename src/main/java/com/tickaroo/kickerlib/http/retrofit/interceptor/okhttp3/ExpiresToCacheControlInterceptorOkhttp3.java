package com.tickaroo.kickerlib.http.retrofit.interceptor.okhttp3;

import android.text.TextUtils;

import com.tickaroo.retrofithttp.log.RetrofitLogger;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that converts the Expires header to the Cache-Control header.
 * if the Expires header is set and is in a future time it gets converted to max-age=(diff) between Expires and Data. (public!)
 */
public class ExpiresToCacheControlInterceptorOkhttp3 implements Interceptor {

    /**
     * Pattern for the Expires and Date header format. Locale.ENGLISH lets day and month names
     * parse whatever the device locale is.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Response originalResponse = chain.proceed(request);

        // only modify cache-headers on GET requests if necessary
        if (request.method().equals("GET") && TextUtils.isEmpty(originalResponse.header("Cache-Control"))) {
            try {
                String expires = originalResponse.header("Expires");
                String date = originalResponse.header("Date");

                // If either header is missing, the response is passed through unchanged.
                if (!TextUtils.isEmpty(expires) && !TextUtils.isEmpty(date)) {
                    Date expiresDate;
                    Date serverDate;
                    synchronized (formatter) {
                        expiresDate = formatter.parse(expires);
                        serverDate = formatter.parse(date);
                    }

                    // Measured against the server's Date header rather than the local clock, so
                    // device clock skew has no effect. An Expires in the past is clamped to 0.
                    // Example: Date 12:00:00 and Expires 12:05:00 give 300000 ms, which becomes
                    // max-age=300.
                    long maxAge = Math.max(expiresDate.getTime() - serverDate.getTime(), 0);
                    maxAge /= 1000; // convert from milliseconds to seconds

                    String maxAgeStr;
                    // Integer division also maps any gap under one second to 0. For example, 999
                    // ms becomes no-cache.
                    if (maxAge == 0) {
                        maxAgeStr = "public, no-cache";
                    } else {
                        maxAgeStr = "public, max-age=" + maxAge;
                    }

                    RetrofitLogger.log("Expires: " + expires + "(with ServerDate: " + date + ") rewritten to Cache-Control: " + maxAgeStr);

                    // add our new headers to the response
                    return originalResponse.newBuilder()
                            .addHeader("Cache-Control", maxAgeStr)
                            .build();
                }
            } catch (ParseException p) {
                RetrofitLogger.error(p);
                // may be something went wrong.. just return the original response..
            }
        }

        return originalResponse;
    }

}

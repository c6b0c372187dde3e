/*
 * Adds a Cache-Control header to GET responses that have no Cache-Control header but do have
 * Expires and Date headers, so a cache that reads Cache-Control still gets a lifetime. Each call
 * first passes the request down the chain and then rewrites only the response that comes back.
 */
package com.tickaroo.retrofithttp.interceptors;

import android.text.TextUtils;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tickaroo.retrofithttp.log.RetrofitLogger;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ExpiresToCacheControlInterceptor implements Interceptor {
    private static final SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (request.method().equals("GET") && TextUtils.isEmpty(response.header("Cache-Control"))) {
            try {
                String expires = response.header("Expires");
                String date = response.header("Date");

                if (!TextUtils.isEmpty(expires) && !TextUtils.isEmpty(date)) {
                    Date expirationDate;
                    Date serverDate;
                    // SimpleDateFormat keeps parse state in the instance, so the one static
                    // formatter is locked while both headers are parsed.
                    synchronized (formatter) {
                        expirationDate = formatter.parse(expires);
                        serverDate = formatter.parse(date);
                    }

                    // Example: Date 10:00:00 and Expires 10:05:00 give 300000 ms, so 300 seconds.
                    // An Expires before Date is clamped to 0, and any gap under one second also
                    // divides down to 0.
                    long diff = Math.max(expirationDate.getTime() - serverDate.getTime(), 0) / 1000;

                    // A lifetime of 0 seconds becomes no-cache rather than max-age=0.
                    String maxAge = diff == 0 ? "public, no-cache" : "public, max-age=" + diff;
                    RetrofitLogger.log("Expires: " + expires + "(with ServerDate: " + date + ") rewritten to Cache-Control: " + maxAge);

                    return response.newBuilder().addHeader("Cache-Control", maxAge).build();
                }
            } catch (ParseException e) {
                // An unparsable date is only logged, and the response goes on unchanged.
                RetrofitLogger.error(e);
            }
        }

        return response;
    }
}
